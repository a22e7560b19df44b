/*
 * Builds and runs the queries on the test table that sit behind the static TestFinder facade,
 * wrapping a Jaxor Finder that does the SQL work. Each column lookup packs its argument into a
 * QueryParams with a mapper that matches the argument's type. It then calls find with a where
 * fragment, query with a full statement, or one of their ResultSet forms. Results come back
 * wrapped as TestList, TestEntity or TestResultSet. The only state is the wrapped Finder, fixed at
 * construction; the three constructors chain down to it, and the shortest one builds a TestMetaRow
 * and a BaseFinder from the context.
 */
package dart.server.wrap;

import dart.server.wrapimpl.TestImpl;

import net.sourceforge.jaxor.BaseFinder;
import net.sourceforge.jaxor.MetaRow;
import net.sourceforge.jaxor.QueryParams;
import net.sourceforge.jaxor.api.Finder;
import net.sourceforge.jaxor.api.FinderAdapter;
import net.sourceforge.jaxor.api.JaxorContext;
import net.sourceforge.jaxor.mappers.IntegerMapper;
import net.sourceforge.jaxor.mappers.StringMapper;

public class TestFinderBase implements FinderAdapter {
	/**
	 * Set once by the first constructor and used by every query; getFinder exposes this same
	 * instance.
	 */
	private final Finder _baseFinder;
	
	public TestFinderBase(Finder baseFinder) {
		_baseFinder = baseFinder;
	}

	/**
	 * Builds a BaseFinder for any MetaRow; the context-only constructor below supplies a
	 * TestMetaRow.
	 */
	public TestFinderBase(MetaRow metaRow, JaxorContext jaxorContext) {
		this(new BaseFinder(metaRow, jaxorContext));
	}
	
	public TestFinderBase(JaxorContext jaxorContext) {
		this(new TestMetaRow(), jaxorContext);
	}
	
	
	public Finder getFinder() {
		return _baseFinder;
	}
	
	/**
	 * The cast assumes the finder's newInstance yields a TestImpl; any other row class fails here
	 * with a ClassCastException. The row goes through registerNew before it is returned, so
	 * callers receive a row the finder already holds as new, and leaving that call out would
	 * return an unregistered row.
	 */
	public TestEntity newInstance() {
		TestImpl newRow = (TestImpl)_baseFinder.newInstance();
		getFinder().registerNew(newRow);
		return newRow;
	}

	/**
	 * Despite its column-style name, this goes through the primary-key lookup just like
	 * selectByPrimaryKey. It differs from selectByTestIdList, which runs a where-clause find on
	 * testid.
	 */
	public TestEntity selectByTestId(java.lang.Integer testid) {
		QueryParams qp = new QueryParams();
		// The key is passed as one integer parameter, so this lookup expects the primary key to be
		// this single column.
		qp.add(new IntegerMapper(), testid);
		return (TestEntity)getFinder().selectByPrimaryKey(qp, false);
	}
	public TestEntity selectByTestId(java.lang.Integer testid, boolean useProxy) {
		QueryParams qp = new QueryParams();
		qp.add(new IntegerMapper(), testid);
		return (TestEntity)getFinder().selectByPrimaryKey(qp, useProxy);
	}
	public TestEntity selectByPrimaryKey(java.lang.Integer testid) {
		QueryParams qp = new QueryParams();
		qp.add(new IntegerMapper(), testid);
		return (TestEntity)getFinder().selectByPrimaryKey(qp, false);
	}
	public TestEntity selectByPrimaryKey(java.lang.Integer testid, boolean useProxy) {
		QueryParams qp = new QueryParams();
		qp.add(new IntegerMapper(), testid);
		return (TestEntity)getFinder().selectByPrimaryKey(qp, useProxy);
	}
	/**
	 * Builds the same key parameter as the lookups above but asks only whether a matching row
	 * exists.
	 */
	public boolean entityExists(java.lang.Integer testid) {
		QueryParams qp = new QueryParams();
		qp.add(new IntegerMapper(), testid);
		return getFinder().entityExists(qp);
	}
	/**
	 * Relies on find with an empty where clause, so no filter fragment is supplied.
	 */
	public TestList findAll() {
		return find("");
	}

	/**
	 * Unlike the single-column lookups, this group uses a complete select statement through query
	 * rather than a where fragment through find. Parameters bind by position, so the StringMapper
	 * add must stay before the IntegerMapper add to match "qualifiedname = ? and submissionid =
	 * ?". Swapping the two adds would bind the string to the integer column.
	 */
	public TestResultSet selectByQualifiedNameAndSubmissionIdResultSet(String qualifiedname, Integer submissionid) {
		QueryParams qp = new QueryParams();
		qp.add(new StringMapper(), qualifiedname);
		qp.add(new IntegerMapper(), submissionid);
		return queryResultSet("select * from test where  qualifiedname = ? and submissionid = ?", qp);
	}
	public TestList selectByQualifiedNameAndSubmissionIdList(String qualifiedname, Integer submissionid) {
		QueryParams qp = new QueryParams();
		qp.add(new StringMapper(), qualifiedname);
		qp.add(new IntegerMapper(), submissionid);
		return query("select * from test where  qualifiedname = ? and submissionid = ?", qp);
	}
	public TestEntity selectByQualifiedNameAndSubmissionId(String qualifiedname, Integer submissionid) {
		QueryParams qp = new QueryParams();
		qp.add(new StringMapper(), qualifiedname);
		qp.add(new IntegerMapper(), submissionid);
		return queryUnique("select * from test where  qualifiedname = ? and submissionid = ?", qp, false);
	}
	public TestEntity selectByQualifiedNameAndSubmissionId(String qualifiedname, Integer submissionid, boolean useProxy) {
		QueryParams qp = new QueryParams();
		qp.add(new StringMapper(), qualifiedname);
		qp.add(new IntegerMapper(), submissionid);
		return queryUnique("select * from test where  qualifiedname = ? and submissionid = ?", qp, useProxy);
	}
	/**
	 * From here on, each column has a ResultSet method, a List method and a single-entity method
	 * that share one where fragment. The mapper must match the parameter type: IntegerMapper for
	 * Integer and StringMapper for String.
	 */
	public TestResultSet selectByParentTestIdResultSet(java.lang.Integer parenttestid) {
		QueryParams qp = new QueryParams();
		qp.add(new IntegerMapper(), parenttestid);
		return findResultSet("where parenttestid=?", qp);
	}
	public TestList selectByParentTestIdList(java.lang.Integer parenttestid) {
		QueryParams qp = new QueryParams();
		qp.add(new IntegerMapper(), parenttestid);
		return find("where parenttestid=?", qp);
	}
	public TestEntity selectByParentTestId(java.lang.Integer parenttestid) {
		QueryParams qp = new QueryParams();
		qp.add(new IntegerMapper(), parenttestid);
		return findUnique("where parenttestid=?", qp, false);
	}
	public TestEntity selectByParentTestId(java.lang.Integer parenttestid, boolean useProxy) {
		QueryParams qp = new QueryParams();
		qp.add(new IntegerMapper(), parenttestid);
		return findUnique("where parenttestid=?", qp, useProxy);
	}
	public TestResultSet selectBySubmissionIdResultSet(java.lang.Integer submissionid) {
		QueryParams qp = new QueryParams();
		qp.add(new IntegerMapper(), submissionid);
		return findResultSet("where submissionid=?", qp);
	}
	public TestList selectBySubmissionIdList(java.lang.Integer submissionid) {
		QueryParams qp = new QueryParams();
		qp.add(new IntegerMapper(), submissionid);
		return find("where submissionid=?", qp);
	}
	public TestEntity selectBySubmissionId(java.lang.Integer submissionid) {
		QueryParams qp = new QueryParams();
		qp.add(new IntegerMapper(), submissionid);
		return findUnique("where submissionid=?", qp, false);
	}
	public TestEntity selectBySubmissionId(java.lang.Integer submissionid, boolean useProxy) {
		QueryParams qp = new QueryParams();
		qp.add(new IntegerMapper(), submissionid);
		return findUnique("where submissionid=?", qp, useProxy);
	}
	public TestResultSet selectByStatusResultSet(java.lang.String status) {
		QueryParams qp = new QueryParams();
		qp.add(new StringMapper(), status);
		return findResultSet("where status=?", qp);
	}
	public TestList selectByStatusList(java.lang.String status) {
		QueryParams qp = new QueryParams();
		qp.add(new StringMapper(), status);
		return find("where status=?", qp);
	}
	/**
	 * Single-entity form of a lookup on a column that is not the key; the List form returns every
	 * match.
	 */
	public TestEntity selectByStatus(java.lang.String status) {
		QueryParams qp = new QueryParams();
		qp.add(new StringMapper(), status);
		return findUnique("where status=?", qp, false);
	}
	public TestEntity selectByStatus(java.lang.String status, boolean useProxy) {
		QueryParams qp = new QueryParams();
		qp.add(new StringMapper(), status);
		return findUnique("where status=?", qp, useProxy);
	}
	public TestResultSet selectByPassedSubTestsResultSet(java.lang.Integer passedsubtests) {
		QueryParams qp = new QueryParams();
		qp.add(new IntegerMapper(), passedsubtests);
		return findResultSet("where passedsubtests=?", qp);
	}
	public TestList selectByPassedSubTestsList(java.lang.Integer passedsubtests) {
		QueryParams qp = new QueryParams();
		qp.add(new IntegerMapper(), passedsubtests);
		return find("where passedsubtests=?", qp);
	}
	public TestEntity selectByPassedSubTests(java.lang.Integer passedsubtests) {
		QueryParams qp = new QueryParams();
		qp.add(new IntegerMapper(), passedsubtests);
		return findUnique("where passedsubtests=?", qp, false);
	}
	public TestEntity selectByPassedSubTests(java.lang.Integer passedsubtests, boolean useProxy) {
		QueryParams qp = new QueryParams();
		qp.add(new IntegerMapper(), passedsubtests);
		return findUnique("where passedsubtests=?", qp, useProxy);
	}
	public TestResultSet selectByFailedSubTestsResultSet(java.lang.Integer failedsubtests) {
		QueryParams qp = new QueryParams();
		qp.add(new IntegerMapper(), failedsubtests);
		return findResultSet("where failedsubtests=?", qp);
	}
	public TestList selectByFailedSubTestsList(java.lang.Integer failedsubtests) {
		QueryParams qp = new QueryParams();
		qp.add(new IntegerMapper(), failedsubtests);
		return find("where failedsubtests=?", qp);
	}
	public TestEntity selectByFailedSubTests(java.lang.Integer failedsubtests) {
		QueryParams qp = new QueryParams();
		qp.add(new IntegerMapper(), failedsubtests);
		return findUnique("where failedsubtests=?", qp, false);
	}
	public TestEntity selectByFailedSubTests(java.lang.Integer failedsubtests, boolean useProxy) {
		QueryParams qp = new QueryParams();
		qp.add(new IntegerMapper(), failedsubtests);
		return findUnique("where failedsubtests=?", qp, useProxy);
	}
	public TestResultSet selectByNotRunSubTestsResultSet(java.lang.Integer notrunsubtests) {
		QueryParams qp = new QueryParams();
		qp.add(new IntegerMapper(), notrunsubtests);
		return findResultSet("where notrunsubtests=?", qp);
	}
	public TestList selectByNotRunSubTestsList(java.lang.Integer notrunsubtests) {
		QueryParams qp = new QueryParams();
		qp.add(new IntegerMapper(), notrunsubtests);
		return find("where notrunsubtests=?", qp);
	}
	public TestEntity selectByNotRunSubTests(java.lang.Integer notrunsubtests) {
		QueryParams qp = new QueryParams();
		qp.add(new IntegerMapper(), notrunsubtests);
		return findUnique("where notrunsubtests=?", qp, false);
	}
	public TestEntity selectByNotRunSubTests(java.lang.Integer notrunsubtests, boolean useProxy) {
		QueryParams qp = new QueryParams();
		qp.add(new IntegerMapper(), notrunsubtests);
		return findUnique("where notrunsubtests=?", qp, useProxy);
	}
	public TestResultSet selectByQualifiedNameResultSet(java.lang.String qualifiedname) {
		QueryParams qp = new QueryParams();
		qp.add(new StringMapper(), qualifiedname);
		return findResultSet("where qualifiedname=?", qp);
	}
	public TestList selectByQualifiedNameList(java.lang.String qualifiedname) {
		QueryParams qp = new QueryParams();
		qp.add(new StringMapper(), qualifiedname);
		return find("where qualifiedname=?", qp);
	}
	public TestEntity selectByQualifiedName(java.lang.String qualifiedname) {
		QueryParams qp = new QueryParams();
		qp.add(new StringMapper(), qualifiedname);
		return findUnique("where qualifiedname=?", qp, false);
	}
	public TestEntity selectByQualifiedName(java.lang.String qualifiedname, boolean useProxy) {
		QueryParams qp = new QueryParams();
		qp.add(new StringMapper(), qualifiedname);
		return findUnique("where qualifiedname=?", qp, useProxy);
	}
	public TestResultSet selectByNameResultSet(java.lang.String name) {
		QueryParams qp = new QueryParams();
		qp.add(new StringMapper(), name);
		return findResultSet("where name=?", qp);
	}
	public TestList selectByNameList(java.lang.String name) {
		QueryParams qp = new QueryParams();
		qp.add(new StringMapper(), name);
		return find("where name=?", qp);
	}
	public TestEntity selectByName(java.lang.String name) {
		QueryParams qp = new QueryParams();
		qp.add(new StringMapper(), name);
		return findUnique("where name=?", qp, false);
	}
	public TestEntity selectByName(java.lang.String name, boolean useProxy) {
		QueryParams qp = new QueryParams();
		qp.add(new StringMapper(), name);
		return findUnique("where name=?", qp, useProxy);
	}
	/**
	 * The where-clause variants on testid go through find, unlike selectByTestId, which uses the
	 * primary-key lookup. This column has no single-entity where-clause form.
	 */
	public TestResultSet selectByTestIdResultSet(java.lang.Integer testid) {
		QueryParams qp = new QueryParams();
		qp.add(new IntegerMapper(), testid);
		return findResultSet("where testid=?", qp);
	}
	public TestList selectByTestIdList(java.lang.Integer testid) {
		QueryParams qp = new QueryParams();
		qp.add(new IntegerMapper(), testid);
		return find("where testid=?", qp);
	}
	
	/**
	 * Each List method takes the matches from the finder's result through list and wraps them in a
	 * TestList.
	 */
	public TestList query(String sql, QueryParams args) {
		return new TestList(getFinder().query(sql, args).list());
	}
	public TestList query(String sql) {
		return new TestList(getFinder().query(sql).list());
	}
	/**
	 * The branch chooses between entity, which gives a loaded row, and entityProxy, which gives a
	 * proxy, on the same query result. findUnique below makes the same choice with the test
	 * written the other way round.
	 */
	public TestEntity queryUnique(String sql, QueryParams args, boolean useProxy) {
		if (!useProxy) {
			return (TestEntity)getFinder().query(sql, args).entity();
		} else {
			return (TestEntity)getFinder().query(sql, args).entityProxy();
		}
	}
	/**
	 * An empty QueryParams serves a statement that has no placeholders.
	 */
	public TestEntity queryUnique(String sql, boolean useProxy) {
		return queryUnique(sql, new QueryParams(), useProxy);
	}
	public TestList find(String sql) {
		return new TestList(getFinder().find(sql).list());
	}
	/**
	 * sql here is a where fragment, not a full statement, as the column lookups above show.
	 */
	public TestList find(String sql, QueryParams args) {
		return new TestList(getFinder().find(sql, args).list());
	}
	public TestEntity findUnique(String whereClause, QueryParams args, boolean useProxy) { 
		if (useProxy) {
			return (TestEntity)getFinder().find(whereClause, args).entityProxy();
		} else {
			return (TestEntity)getFinder().find(whereClause, args).entity();
		}
	}
	public TestEntity findUnique(String whereClause, boolean useProxy) { 
		return findUnique(whereClause, new QueryParams(), useProxy);
	}
	
	/**
	 * The ResultSet forms wrap the finder's resultSet rather than its list, which leaves row
	 * reading to the caller.
	 */
	public TestResultSet queryResultSet(String sql, QueryParams args) {
		return new TestResultSet(getFinder().query(sql, args).resultSet());
	}
	public TestResultSet queryResultSet(String sql) {
		return new TestResultSet(getFinder().query(sql).resultSet());
	}
	public TestResultSet findResultSet(String sql, QueryParams args) {
		return new TestResultSet(getFinder().find(sql, args).resultSet());
	}
	public TestResultSet findResultSet(String sql) {
		return new TestResultSet(getFinder().find(sql).resultSet());
	}
	
	/**
	 * asQuery and asFindQuery return the query itself, wrapped in TestQuery without taking any
	 * result, so the caller decides how to read it. The Find variants again take a where fragment.
	 */
	public TestQuery asQuery(String sql) {
		return new TestQuery(getFinder().query(sql));
	}
	public TestQuery asQuery(String sql, QueryParams queryParams) {
		return new TestQuery(getFinder().query(sql, queryParams));
	}
	public TestQuery asFindQuery(String sql) {
		return new TestQuery(getFinder().find(sql));
	}
	public TestQuery asFindQuery(String sql, QueryParams queryParams) {
		return new TestQuery(getFinder().find(sql, queryParams));
	}
}
