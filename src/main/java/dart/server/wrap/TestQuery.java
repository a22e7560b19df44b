package dart.server.wrap;

import net.sourceforge.jaxor.Query;

/**
 * A select not run yet: each read runs it.
 */
public class TestQuery {
	private final Query _query;

	public TestQuery(Query query) {
		_query = query;
	}
	public TestList list() {
		return new TestList(_query.list());
	}
	public TestEntity entity() {
		return (TestEntity)_query.entity();
	}
	public TestResultSet resultSet() {
		return new TestResultSet(_query.resultSet());
	}
}
