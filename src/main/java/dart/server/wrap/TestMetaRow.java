/*
 * Tells Jaxor how the test table maps to Java. The super call gives the table, its key column, the
 * class rows are built from and the interface callers use. Each addColumn pairs a column with the
 * mapper that converts its value.
 */
package dart.server.wrap;

import dart.server.wrapimpl.TestImpl;

import net.sourceforge.jaxor.MetaRow;
import net.sourceforge.jaxor.mappers.IntegerMapper;
import net.sourceforge.jaxor.mappers.StringMapper;

/**
 * The test table: testid is its key, TestImpl its row class.
 */
public class TestMetaRow extends MetaRow {
	public TestMetaRow() {
		super("test", "testid", TestImpl.class, TestEntity.class);
		addColumn("testid", new IntegerMapper());
		addColumn("submissionid", new IntegerMapper());
		addColumn("parenttestid", new IntegerMapper());
		addColumn("status", new StringMapper());
		addColumn("passedsubtests", new IntegerMapper());
		addColumn("failedsubtests", new IntegerMapper());
		addColumn("notrunsubtests", new IntegerMapper());
		addColumn("qualifiedname", new StringMapper());
		addColumn("name", new StringMapper());
	}
}
