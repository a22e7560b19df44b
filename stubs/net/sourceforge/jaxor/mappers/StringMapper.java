// Stand-in for the Jaxor library: maps a VARCHAR column to java.lang.String.
package net.sourceforge.jaxor.mappers;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

public class StringMapper implements Mapper {
	public void setValue(PreparedStatement statement, int index, Object value) throws SQLException {
		if (value == null) {
			statement.setNull(index, Types.VARCHAR);
		} else {
			statement.setString(index, (String)value);
		}
	}
	public Object getValue(ResultSet rs, String column) throws SQLException {
		return rs.getString(column);
	}
}
