// Stand-in for the Jaxor library: a row that can't be mapped, such as an outer join's empty row.
package net.sourceforge.jaxor;

import java.sql.SQLException;

public class SQLValidationException extends SQLException {
	public SQLValidationException(String message) {
		super(message);
	}
}
