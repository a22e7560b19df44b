// Stand-in for the Jaxor library: one JDBC connection, its finders, and the rows to insert on commit.
package net.sourceforge.jaxor.api;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.sourceforge.jaxor.MetaRow;
import net.sourceforge.jaxor.mappers.Mapper;

public class JaxorContext {
	private final Connection _connection;
	private final Map _finders = new HashMap();
	private final Map _newRows = new LinkedHashMap();

	public JaxorContext(Connection connection) {
		_connection = connection;
	}
	public Connection getConnection() {
		return _connection;
	}
	/**
	 * Builds the finder through its (JaxorContext) constructor on the first call, and hands the
	 * same one back afterwards.
	 */
	public FinderAdapter getFinder(Class finderClass) {
		FinderAdapter finder = (FinderAdapter)_finders.get(finderClass);
		if (finder == null) {
			try {
				finder = (FinderAdapter)finderClass.getConstructor(JaxorContext.class).newInstance(this);
			} catch (ReflectiveOperationException e) {
				throw new IllegalArgumentException(finderClass.getName() + " can't be built on a JaxorContext", e);
			}
			_finders.put(finderClass, finder);
		}
		return finder;
	}
	public void registerNew(Object row, MetaRow metaRow) {
		_newRows.put(row, metaRow);
	}
	/**
	 * Inserts every row registered new, in the order registered.
	 */
	public void commit() throws SQLException {
		for (Iterator it = _newRows.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry)it.next();
			insert(entry.getKey(), (MetaRow)entry.getValue());
			it.remove();
		}
	}

	private void insert(Object row, MetaRow metaRow) throws SQLException {
		Map columns = metaRow.getColumns();
		String names = String.join(", ", columns.keySet());
		String marks = String.join(", ", Collections.nCopies(columns.size(), "?"));
		try (PreparedStatement statement = _connection.prepareStatement(
				"insert into " + metaRow.getTable() + " (" + names + ") values (" + marks + ")")) {
			int index = 1;
			for (Iterator it = columns.entrySet().iterator(); it.hasNext(); index++) {
				Map.Entry column = (Map.Entry)it.next();
				Object value = metaRow.getAccessor("get", (String)column.getKey()).invoke(row);
				((Mapper)column.getValue()).setValue(statement, index, value);
			}
			statement.executeUpdate();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("can't read " + row, e);
		}
	}
}
