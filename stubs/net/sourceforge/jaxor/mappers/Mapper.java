// Stand-in for the Jaxor library: moves a column's value between Java and JDBC.
package net.sourceforge.jaxor.mappers;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public interface Mapper {
	/**
	 * Binds value, null too, to the statement's parameter at index (from 1).
	 */
	void setValue(PreparedStatement statement, int index, Object value) throws SQLException;
	/**
	 * Reads column of the current row; NULL gives null.
	 */
	Object getValue(ResultSet rs, String column) throws SQLException;
}
