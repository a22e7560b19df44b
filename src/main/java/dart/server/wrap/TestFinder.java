/*
 * Gives static, session-scoped access to lookups on the test table. Every method first resolves
 * the TestFinderBase registered in the current JaxorContext through getInstance and then forwards
 * its arguments unchanged. No state is held here, because the finder lives in the context. A
 * JaxorContext must already be set for the calling session before any method is called, as the
 * error text in getInstance says, or that call throws. Single-row lookups come as two overloads,
 * where the shorter one fixes useProxy to false, and most columns are offered in a ResultSet form,
 * a list form and a single-entity form.
 */
package dart.server.wrap;

import java.sql.ResultSet;
import java.sql.SQLException;

import net.sourceforge.jaxor.JaxorSession;
import net.sourceforge.jaxor.QueryParams;
import net.sourceforge.jaxor.SQLValidationException;
import net.sourceforge.jaxor.api.JaxorContext;

public class TestFinder {

	/**
	 * Delegates to TestFinderBase.newInstance, which registers the row as new with the finder
	 * before the caller gets it.
	 */
	public static TestEntity newInstance() {
		return getInstance().newInstance();
	}
	/**
	 * Returns the base query text held by the underlying Finder, reached through the adapter's
	 * getFinder.
	 */
	public static String getBaseQuerySQL() {
		return getInstance().getFinder().getBaseQuerySQL();
	}
	
	
	/**
	 * Looks the finder up again on every call instead of caching it, so each call uses whatever
	 * context the current JaxorSession holds. A null context fails at once with a
	 * NullPointerException that carries a setup hint. The cast relies on the context returning a
	 * TestFinderBase for that class key.
	 */
	public static final TestFinderBase getInstance() {
		JaxorContext jaxorContext = JaxorSession.getJaxorContext();
		if (jaxorContext == null) {
			throw new NullPointerException("JaxorContext is not defined. Please set it with JaxorSession.begin");
		}
		return (TestFinderBase)jaxorContext.getFinder(TestFinderBase.class);
	}

		/**
		 * Shorthand that always asks for a fully loaded entity, with useProxy set to false; use
		 * the two-argument form to get a proxy.
		 */
		public static TestEntity selectByPrimaryKey(java.lang.Integer testid) {
		return getInstance().selectByPrimaryKey(testid, false);
	}
	public static TestEntity selectByPrimaryKey(java.lang.Integer testid, boolean useProxy) {
		return getInstance().selectByPrimaryKey(testid, useProxy);
	}
	/**
	 * Checks for a row by primary key without handing back the entity.
	 */
	public static boolean entityExists(java.lang.Integer testid) {
		return getInstance().entityExists(testid);
	}
	/**
	 * Named selectAll here but forwards to findAll, which calls find with an empty where clause.
	 */
	public static TestList selectAll() {
		return getInstance().findAll();
	}

	/**
	 * Both values are bound by position to the placeholders of the full statement built in
	 * TestFinderBase: qualifiedname first, then submissionid.
	 */
	public static TestResultSet selectByQualifiedNameAndSubmissionIdResultSet(String qualifiedname, Integer submissionid) {
		return getInstance().selectByQualifiedNameAndSubmissionIdResultSet(qualifiedname, submissionid);
	}
	public static TestList selectByQualifiedNameAndSubmissionIdList(String qualifiedname, Integer submissionid) {
		return getInstance().selectByQualifiedNameAndSubmissionIdList(qualifiedname, submissionid);
	}
	public static TestEntity selectByQualifiedNameAndSubmissionId(String qualifiedname, Integer submissionid) {
		return getInstance().selectByQualifiedNameAndSubmissionId(qualifiedname, submissionid, false);
	}
	public static TestEntity selectByQualifiedNameAndSubmissionId(String qualifiedname, Integer submissionid, boolean useProxy) {
		return getInstance().selectByQualifiedNameAndSubmissionId(qualifiedname, submissionid, useProxy);
	}
	/**
	 * The ResultSet, List and single-entity pattern repeats for each column below. The
	 * one-argument single-entity form always passes useProxy as false.
	 */
	public static TestResultSet selectByParentTestIdResultSet(java.lang.Integer parenttestid) {
		return getInstance().selectByParentTestIdResultSet(parenttestid);
	}
	public static TestList selectByParentTestIdList(java.lang.Integer parenttestid) {
		return getInstance().selectByParentTestIdList(parenttestid);
	}
	public static TestEntity selectByParentTestId(java.lang.Integer parenttestid) {
		return getInstance().selectByParentTestId(parenttestid, false);
	}
	public static TestEntity selectByParentTestId(java.lang.Integer parenttestid, boolean useProxy) {
		return getInstance().selectByParentTestId(parenttestid, useProxy);
	}
	public static TestResultSet selectBySubmissionIdResultSet(java.lang.Integer submissionid) {
		return getInstance().selectBySubmissionIdResultSet(submissionid);
	}
	public static TestList selectBySubmissionIdList(java.lang.Integer submissionid) {
		return getInstance().selectBySubmissionIdList(submissionid);
	}
	public static TestEntity selectBySubmissionId(java.lang.Integer submissionid) {
		return getInstance().selectBySubmissionId(submissionid, false);
	}
	public static TestEntity selectBySubmissionId(java.lang.Integer submissionid, boolean useProxy) {
		return getInstance().selectBySubmissionId(submissionid, useProxy);
	}
	public static TestResultSet selectByStatusResultSet(java.lang.String status) {
		return getInstance().selectByStatusResultSet(status);
	}
	public static TestList selectByStatusList(java.lang.String status) {
		return getInstance().selectByStatusList(status);
	}
	public static TestEntity selectByStatus(java.lang.String status) {
		return getInstance().selectByStatus(status, false);
	}
	public static TestEntity selectByStatus(java.lang.String status, boolean useProxy) {
		return getInstance().selectByStatus(status, useProxy);
	}
	public static TestResultSet selectByPassedSubTestsResultSet(java.lang.Integer passedsubtests) {
		return getInstance().selectByPassedSubTestsResultSet(passedsubtests);
	}
	public static TestList selectByPassedSubTestsList(java.lang.Integer passedsubtests) {
		return getInstance().selectByPassedSubTestsList(passedsubtests);
	}
	public static TestEntity selectByPassedSubTests(java.lang.Integer passedsubtests) {
		return getInstance().selectByPassedSubTests(passedsubtests, false);
	}
	public static TestEntity selectByPassedSubTests(java.lang.Integer passedsubtests, boolean useProxy) {
		return getInstance().selectByPassedSubTests(passedsubtests, useProxy);
	}
	public static TestResultSet selectByFailedSubTestsResultSet(java.lang.Integer failedsubtests) {
		return getInstance().selectByFailedSubTestsResultSet(failedsubtests);
	}
	public static TestList selectByFailedSubTestsList(java.lang.Integer failedsubtests) {
		return getInstance().selectByFailedSubTestsList(failedsubtests);
	}
	public static TestEntity selectByFailedSubTests(java.lang.Integer failedsubtests) {
		return getInstance().selectByFailedSubTests(failedsubtests, false);
	}
	public static TestEntity selectByFailedSubTests(java.lang.Integer failedsubtests, boolean useProxy) {
		return getInstance().selectByFailedSubTests(failedsubtests, useProxy);
	}
	public static TestResultSet selectByNotRunSubTestsResultSet(java.lang.Integer notrunsubtests) {
		return getInstance().selectByNotRunSubTestsResultSet(notrunsubtests);
	}
	public static TestList selectByNotRunSubTestsList(java.lang.Integer notrunsubtests) {
		return getInstance().selectByNotRunSubTestsList(notrunsubtests);
	}
	public static TestEntity selectByNotRunSubTests(java.lang.Integer notrunsubtests) {
		return getInstance().selectByNotRunSubTests(notrunsubtests, false);
	}
	public static TestEntity selectByNotRunSubTests(java.lang.Integer notrunsubtests, boolean useProxy) {
		return getInstance().selectByNotRunSubTests(notrunsubtests, useProxy);
	}
	public static TestResultSet selectByQualifiedNameResultSet(java.lang.String qualifiedname) {
		return getInstance().selectByQualifiedNameResultSet(qualifiedname);
	}
	public static TestList selectByQualifiedNameList(java.lang.String qualifiedname) {
		return getInstance().selectByQualifiedNameList(qualifiedname);
	}
	public static TestEntity selectByQualifiedName(java.lang.String qualifiedname) {
		return getInstance().selectByQualifiedName(qualifiedname, false);
	}
	public static TestEntity selectByQualifiedName(java.lang.String qualifiedname, boolean useProxy) {
		return getInstance().selectByQualifiedName(qualifiedname, useProxy);
	}
	public static TestResultSet selectByNameResultSet(java.lang.String name) {
		return getInstance().selectByNameResultSet(name);
	}
	public static TestList selectByNameList(java.lang.String name) {
		return getInstance().selectByNameList(name);
	}
	public static TestEntity selectByName(java.lang.String name) {
		return getInstance().selectByName(name, false);
	}
	public static TestEntity selectByName(java.lang.String name, boolean useProxy) {
		return getInstance().selectByName(name, useProxy);
	}
	public static TestResultSet selectByTestIdResultSet(java.lang.Integer testid) {
		return getInstance().selectByTestIdResultSet(testid);
	}
	public static TestList selectByTestIdList(java.lang.Integer testid) {
		return getInstance().selectByTestIdList(testid);
	}
	public static TestEntity selectByTestId(java.lang.Integer testid) {
		return getInstance().selectByTestId(testid, false);
	}
	public static TestEntity selectByTestId(java.lang.Integer testid, boolean useProxy) {
		return getInstance().selectByTestId(testid, useProxy);
	}
	/**
	 * Maps the current row of a ResultSet the caller has already positioned, using the underlying
	 * finder. An SQLException raised while reading columns propagates to the caller.
	 */
	public static TestEntity load(ResultSet rs) throws SQLException {
		return (TestEntity)getInstance().getFinder().load(rs);
	}
	/**
	 * An SQLValidationException raised while loading is treated as an absent entity and becomes
	 * null. Any other SQLException still propagates. This suits rows whose test columns may be
	 * empty, such as rows from an outer join.
	 */
	public static TestEntity loadFromOuterJoin(ResultSet rs) throws SQLException {
		try {
			return load(rs);
		} catch (SQLValidationException expectedObjectNull) {
			return null;
		}
	}
	/**
	 * query takes a complete SQL statement, while find below takes only a where clause. Both
	 * return every match as a TestList.
	 */
	public static TestList query(String sql, QueryParams args) {
		return getInstance().query(sql, args);
	}
	/**
	 * lazy is passed on as useProxy, choosing a proxy instead of a fully loaded entity.
	 */
	public static TestEntity queryUnique(String sql, QueryParams args, boolean lazy) {
		return getInstance().queryUnique(sql, args, lazy);
	}
	public static TestList query(String sql) {
		return getInstance().query(sql);
	}
	public static TestEntity queryUnique(String sql, boolean lazy) {
		return getInstance().queryUnique(sql, lazy);
	}
	
	
	/**
	 * whereClause is a fragment that begins with where, like the column lookups in TestFinderBase.
	 * args are bound to its placeholders in order.
	 */
	public static TestList find(String whereClause, QueryParams args) {
		return getInstance().find(whereClause, args);
	}
	public static TestEntity findUnique(String whereClause, QueryParams args, boolean lazy) {
		return getInstance().findUnique(whereClause, args, lazy);
	}
	public static TestList find(String whereClause) {
		return getInstance().find(whereClause);
	}
	public static TestEntity findUnique(String whereClause, boolean lazy) {
		return getInstance().findUnique(whereClause, lazy);
	}
}
