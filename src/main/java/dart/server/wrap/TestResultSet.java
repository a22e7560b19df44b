package dart.server.wrap;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The unmapped rows of a select. A caller maps the current row with TestFinder.load, or
 * loadFromOuterJoin, and closes it when done.
 */
public class TestResultSet {
	private final ResultSet _resultSet;

	public TestResultSet(ResultSet resultSet) {
		_resultSet = resultSet;
	}
	public ResultSet getResultSet() {
		return _resultSet;
	}
	/**
	 * Closes the result set and its statement.
	 */
	public void close() throws SQLException {
		_resultSet.getStatement().close();
	}
}
