// Stand-in for the Jaxor library: a select that runs only when it is read.
package net.sourceforge.jaxor;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class Query {
	private final BaseFinder _finder;
	private final String _sql;
	private final QueryParams _args;

	public Query(BaseFinder finder, String sql, QueryParams args) {
		_finder = finder;
		_sql = sql;
		_args = args;
	}

	/**
	 * Every row, mapped.
	 */
	public List list() {
		return read(Integer.MAX_VALUE);
	}
	/**
	 * The first row, mapped, or null when there is none.
	 */
	public Object entity() {
		List rows = read(1);
		return rows.isEmpty() ? null : rows.get(0);
	}
	/**
	 * A proxy of the row interface that runs the query on its first call and hands every call on
	 * to the row.
	 */
	public Object entityProxy() {
		Class rowInterface = _finder.getMetaRow().getRowInterface();
		return Proxy.newProxyInstance(rowInterface.getClassLoader(), new Class[] {rowInterface}, new InvocationHandler() {
			private Object _row;

			public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
				if (_row == null) {
					_row = entity();
				}
				return method.invoke(_row, args);
			}
		});
	}
	/**
	 * The open result set, unmapped. Closing its statement closes it.
	 */
	public ResultSet resultSet() {
		try {
			PreparedStatement statement = _finder.getJaxorContext().getConnection().prepareStatement(_sql);
			_args.bind(statement);
			return statement.executeQuery();
		} catch (SQLException e) {
			throw new IllegalStateException(_sql, e);
		}
	}

	private List read(int max) {
		ResultSet rs = resultSet();
		try (Statement statement = rs.getStatement()) {
			List rows = new ArrayList();
			while (rows.size() < max && rs.next()) {
				rows.add(_finder.load(rs));
			}
			return rows;
		} catch (SQLException e) {
			throw new IllegalStateException(_sql, e);
		}
	}
}
