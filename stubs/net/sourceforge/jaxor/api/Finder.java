// Stand-in for the Jaxor library: builds, registers and selects the rows of one table.
package net.sourceforge.jaxor.api;

import java.sql.ResultSet;
import java.sql.SQLException;

import net.sourceforge.jaxor.Query;
import net.sourceforge.jaxor.QueryParams;

public interface Finder {
	Object newInstance();
	/**
	 * The row is inserted when the context commits.
	 */
	void registerNew(Object row);
	Object selectByPrimaryKey(QueryParams args, boolean useProxy);
	boolean entityExists(QueryParams args);
	/**
	 * Runs sql as given.
	 */
	Query query(String sql);
	Query query(String sql, QueryParams args);
	/**
	 * Runs the base query followed by whereClause.
	 */
	Query find(String whereClause);
	Query find(String whereClause, QueryParams args);
	String getBaseQuerySQL();
	/**
	 * Maps the current row of rs. Throws SQLValidationException when its key column is NULL.
	 */
	Object load(ResultSet rs) throws SQLException;
}
