// Stand-in for the Jaxor library: maps an INTEGER column to java.lang.Integer.
package net.sourceforge.jaxor.mappers;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

public class IntegerMapper implements Mapper {
	public void setValue(PreparedStatement statement, int index, Object value) throws SQLException {
		if (value == null) {
			statement.setNull(index, Types.INTEGER);
		} else {
			statement.setInt(index, ((Integer)value).intValue());
		}
	}
	public Object getValue(ResultSet rs, String column) throws SQLException {
		int value = rs.getInt(column);
		return rs.wasNull() ? null : Integer.valueOf(value);
	}
}
