// Stand-in for the Jaxor library: keeps the JaxorContext of the current thread.
package net.sourceforge.jaxor;

import java.sql.SQLException;

import net.sourceforge.jaxor.api.JaxorContext;

public class JaxorSession {
	private static final ThreadLocal _jaxorContext = new ThreadLocal();

	public static void begin(JaxorContext jaxorContext) {
		_jaxorContext.set(jaxorContext);
	}
	/**
	 * null before begin, and after end.
	 */
	public static JaxorContext getJaxorContext() {
		return (JaxorContext)_jaxorContext.get();
	}
	public static void commit() throws SQLException {
		getJaxorContext().commit();
	}
	public static void end() {
		_jaxorContext.remove();
	}
}
