// Stand-in for the Jaxor library: what a table's rows look like, and how they map to a row class.
package net.sourceforge.jaxor;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import net.sourceforge.jaxor.mappers.Mapper;

public class MetaRow {
	private final String _table;
	private final String _keyColumn;
	private final Map _columns = new LinkedHashMap();
	private final Class _rowClass;
	private final Class _rowInterface;

	public MetaRow(String table, String keyColumn, Class rowClass, Class rowInterface) {
		_table = table;
		_keyColumn = keyColumn;
		_rowClass = rowClass;
		_rowInterface = rowInterface;
	}
	protected void addColumn(String column, Mapper mapper) {
		_columns.put(column, mapper);
	}

	public String getTable() {
		return _table;
	}
	public String getKeyColumn() {
		return _keyColumn;
	}
	/**
	 * Column name to its Mapper, in the order added.
	 */
	public Map getColumns() {
		return _columns;
	}
	public Class getRowClass() {
		return _rowClass;
	}
	public Class getRowInterface() {
		return _rowInterface;
	}
	/**
	 * The row class's getter or setter of a column, its name matched ignoring case: ("set",
	 * "passedsubtests") gives setPassedSubTests.
	 */
	public Method getAccessor(String prefix, String column) {
		for (Method method : _rowClass.getMethods()) {
			if (method.getName().equalsIgnoreCase(prefix + column)) {
				return method;
			}
		}
		throw new IllegalArgumentException(_rowClass.getName() + " has no " + prefix + " method for " + column);
	}
}
