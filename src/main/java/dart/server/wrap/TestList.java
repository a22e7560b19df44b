package dart.server.wrap;

import java.util.Iterator;
import java.util.List;

/**
 * The mapped rows of a select, each a TestEntity.
 */
public class TestList {
	private final List _list;

	public TestList(List list) {
		_list = list;
	}
	public int size() {
		return _list.size();
	}
	public TestEntity get(int index) {
		return (TestEntity)_list.get(index);
	}
	public Iterator iterator() {
		return _list.iterator();
	}
}
