// Stand-in for the Jaxor library: the values of a statement's "?" placeholders, in order.
package net.sourceforge.jaxor;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import net.sourceforge.jaxor.mappers.Mapper;

public class QueryParams {
	private final List _mappers = new ArrayList();
	private final List _values = new ArrayList();

	public void add(Mapper mapper, Object value) {
		_mappers.add(mapper);
		_values.add(value);
	}
	public void bind(PreparedStatement statement) throws SQLException {
		for (int i = 0; i < _mappers.size(); i++) {
			((Mapper)_mappers.get(i)).setValue(statement, i + 1, _values.get(i));
		}
	}
}
