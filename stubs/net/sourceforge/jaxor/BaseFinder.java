// Stand-in for the Jaxor library: the Finder of one MetaRow's table over a JaxorContext's connection.
package net.sourceforge.jaxor;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.Map;

import net.sourceforge.jaxor.api.Finder;
import net.sourceforge.jaxor.api.JaxorContext;
import net.sourceforge.jaxor.mappers.Mapper;

public class BaseFinder implements Finder {
	private final MetaRow _metaRow;
	private final JaxorContext _jaxorContext;

	public BaseFinder(MetaRow metaRow, JaxorContext jaxorContext) {
		_metaRow = metaRow;
		_jaxorContext = jaxorContext;
	}
	public MetaRow getMetaRow() {
		return _metaRow;
	}
	public JaxorContext getJaxorContext() {
		return _jaxorContext;
	}

	public Object newInstance() {
		try {
			return _metaRow.getRowClass().getConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("can't make a " + _metaRow.getRowClass().getName(), e);
		}
	}
	public void registerNew(Object row) {
		_jaxorContext.registerNew(row, _metaRow);
	}
	public Object selectByPrimaryKey(QueryParams args, boolean useProxy) {
		Query query = find("where " + _metaRow.getKeyColumn() + "=?", args);
		return useProxy ? query.entityProxy() : query.entity();
	}
	public boolean entityExists(QueryParams args) {
		return selectByPrimaryKey(args, false) != null;
	}
	public Query query(String sql) {
		return query(sql, new QueryParams());
	}
	public Query query(String sql, QueryParams args) {
		return new Query(this, sql, args);
	}
	public Query find(String whereClause) {
		return find(whereClause, new QueryParams());
	}
	public Query find(String whereClause, QueryParams args) {
		return query(getBaseQuerySQL() + " " + whereClause, args);
	}
	public String getBaseQuerySQL() {
		return "select * from " + _metaRow.getTable();
	}
	public Object load(ResultSet rs) throws SQLException {
		if (rs.getObject(_metaRow.getKeyColumn()) == null) {
			throw new SQLValidationException("no " + _metaRow.getTable() + " in this row: " + _metaRow.getKeyColumn() + " is NULL");
		}
		Object row = newInstance();
		for (Iterator it = _metaRow.getColumns().entrySet().iterator(); it.hasNext();) {
			Map.Entry column = (Map.Entry)it.next();
			String name = (String)column.getKey();
			try {
				_metaRow.getAccessor("set", name).invoke(row, ((Mapper)column.getValue()).getValue(rs, name));
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("can't set " + name, e);
			}
		}
		return row;
	}
}
