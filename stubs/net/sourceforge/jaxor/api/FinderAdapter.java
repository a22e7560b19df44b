// Stand-in for the Jaxor library: a table's finder, as a JaxorContext hands it out.
package net.sourceforge.jaxor.api;

public interface FinderAdapter {
	Finder getFinder();
}
