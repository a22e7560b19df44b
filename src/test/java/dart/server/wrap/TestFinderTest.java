/*
 * Runs each test against its own in-memory H2 database. setUp opens it, begins a JaxorSession on
 * it and commits three rows. tearDown ends the session and closes the connection, which discards
 * the database. Results are compared as lists of test ids through the ids helpers, and pass
 * supplies PASS for the statements with a ?.
 */
package dart.server.wrap;

import static org.junit.Assert.*;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import net.sourceforge.jaxor.JaxorSession;
import net.sourceforge.jaxor.QueryParams;
import net.sourceforge.jaxor.SQLValidationException;
import net.sourceforge.jaxor.api.JaxorContext;
import net.sourceforge.jaxor.mappers.StringMapper;

/**
 * Runs TestFinder on a private in-memory database holding three tests. Test 2 is the only one
 * with its value in every column.
 */
public class TestFinderTest {
	private Connection _connection;

	@Before
	public void setUp() throws SQLException {
		_connection = DriverManager.getConnection("jdbc:h2:mem:;INIT=RUNSCRIPT FROM 'classpath:dart/server/wrap/test.sql'");
		JaxorSession.begin(new JaxorContext(_connection));
		// Test 2 alone holds each of its values (submission 30, parent 1, FAIL, counts 1, 2 and 4,
		// a.c, c), which is why assertSelects2 expects only test 2; tests 1 and 3 differ only in
		// id, submission and parent.
		newTest(1, 10, null, "PASS", 3, 0, 0, "a.b", "b");
		newTest(2, 30, 1, "FAIL", 1, 2, 4, "a.c", "c");
		newTest(3, 20, 2, "PASS", 3, 0, 0, "a.b", "b");
		// Rows from newInstance are only registered until this commit, as commitInsertsTheNewRows
		// shows with entityExists.
		JaxorSession.commit();
	}
	@After
	public void tearDown() throws SQLException {
		JaxorSession.end();
		// Closing the only connection to an unnamed in-memory H2 database discards it, so the next
		// test starts from the same three rows.
		_connection.close();
	}

	@Test
	public void getInstanceGivesTheFinderOfTheCurrentContext() {
		TestFinderBase finder = TestFinder.getInstance();
		assertSame(finder, TestFinder.getInstance());
		// begin replaces the thread's context and so its finder. end then leaves no context at all
		// rather than restoring the first one, so getInstance fails with that message.
		JaxorSession.begin(new JaxorContext(_connection));
		assertNotSame(finder, TestFinder.getInstance());
		JaxorSession.end();
		try {
			TestFinder.getInstance();
			fail();
		} catch (NullPointerException e) {
			assertEquals("JaxorContext is not defined. Please set it with JaxorSession.begin", e.getMessage());
		}
	}
	@Test
	public void commitInsertsTheNewRows() throws SQLException {
		newTest(4, 40, 2, "NOTRUN", 0, 0, 5, "a.d", "d");
		// Before the commit, the new row is not in the table.
		assertFalse(TestFinder.entityExists(4));
		JaxorSession.commit();
		TestEntity test = TestFinder.selectByPrimaryKey(4);
		// Every column read back equals what newTest set, zeros included.
		assertEquals(Arrays.asList(40, 2, 0, 0, 5), Arrays.asList(test.getSubmissionId(), test.getParentTestId(),
				test.getPassedSubTests(), test.getFailedSubTests(), test.getNotRunSubTests()));
		assertEquals(Arrays.asList("NOTRUN", "a.d", "d"), Arrays.asList(test.getStatus(), test.getQualifiedName(), test.getName()));
	}
	@Test
	public void primaryKeySelectsAndProxiesLoadOnFirstUse() throws SQLException {
		assertEquals("c", TestFinder.selectByPrimaryKey(2).getName());
		assertEquals("c", TestFinder.selectByTestId(2).getName());
		assertTrue(TestFinder.entityExists(2));
		assertFalse(TestFinder.entityExists(9));
		assertNull(TestFinder.selectByPrimaryKey(9));
		// With true, a proxy comes back for key 9 before any row 9 exists. Its first call, after
		// the insert, loads the row and gives e, whereas without a proxy the missing key gave
		// null.
		TestEntity proxy = TestFinder.selectByPrimaryKey(9, true);
		TestEntity byTestId = TestFinder.selectByTestId(9, true);
		newTest(9, 90, null, "PASS", 1, 0, 0, "a.e", "e");
		JaxorSession.commit();
		assertEquals("e", proxy.getName());
		assertEquals("e", byTestId.getName());
	}
	@Test
	public void selectAllGivesEveryRow() {
		assertEquals(Arrays.asList(1, 2, 3), ids(TestFinder.selectAll()));
	}
	@Test
	public void columnSelectsInTheirThreeForms() throws SQLException {
		// Each line runs the list, single-entity and result-set form of one column's select on a
		// value only test 2 holds.
		assertSelects2(TestFinder.selectByParentTestIdList(1), TestFinder.selectByParentTestId(1), TestFinder.selectByParentTestIdResultSet(1));
		assertSelects2(TestFinder.selectBySubmissionIdList(30), TestFinder.selectBySubmissionId(30), TestFinder.selectBySubmissionIdResultSet(30));
		assertSelects2(TestFinder.selectByStatusList("FAIL"), TestFinder.selectByStatus("FAIL"), TestFinder.selectByStatusResultSet("FAIL"));
		assertSelects2(TestFinder.selectByPassedSubTestsList(1), TestFinder.selectByPassedSubTests(1), TestFinder.selectByPassedSubTestsResultSet(1));
		assertSelects2(TestFinder.selectByFailedSubTestsList(2), TestFinder.selectByFailedSubTests(2), TestFinder.selectByFailedSubTestsResultSet(2));
		assertSelects2(TestFinder.selectByNotRunSubTestsList(4), TestFinder.selectByNotRunSubTests(4), TestFinder.selectByNotRunSubTestsResultSet(4));
		assertSelects2(TestFinder.selectByQualifiedNameList("a.c"), TestFinder.selectByQualifiedName("a.c"), TestFinder.selectByQualifiedNameResultSet("a.c"));
		assertSelects2(TestFinder.selectByNameList("c"), TestFinder.selectByName("c"), TestFinder.selectByNameResultSet("c"));
		assertSelects2(TestFinder.selectByTestIdList(2), TestFinder.selectByTestId(2), TestFinder.selectByTestIdResultSet(2));
	}
	@Test
	public void selectByQualifiedNameAndSubmissionIdBindsBoth() throws SQLException {
		// The name a.b matches tests 1 and 3, and the submission id picks one: 20 gives test 3 and
		// 10 gives test 1.
		assertEquals(Arrays.asList(3), ids(TestFinder.selectByQualifiedNameAndSubmissionIdList("a.b", 20)));
		assertEquals(3, TestFinder.selectByQualifiedNameAndSubmissionId("a.b", 20).getTestId().intValue());
		assertEquals(Arrays.asList(1), ids(TestFinder.selectByQualifiedNameAndSubmissionIdResultSet("a.b", 10)));
	}
	@Test
	public void queryTakesAStatementAndFindAWhereClause() {
		assertEquals("select * from test", TestFinder.getBaseQuerySQL());
		// query runs a whole statement, with pass binding PASS to its ?, which gives tests 1 and
		// 3.
		assertEquals(Arrays.asList(1, 3), ids(TestFinder.query("select * from test where status=? order by testid", pass())));
		assertEquals(Arrays.asList(3, 2, 1), ids(TestFinder.query("select * from test order by testid desc")));
		assertEquals("c", TestFinder.queryUnique("select * from test where testid=2", false).getName());
		// find takes only what follows the base query, so an empty clause gives every row.
		assertEquals(Arrays.asList(1, 3), ids(TestFinder.find("where status=? order by testid", pass())));
		assertEquals(Arrays.asList(1, 2, 3), ids(TestFinder.find("")));
		assertEquals("c", TestFinder.findUnique("where testid=2", false).getName());
		assertEquals("c", TestFinder.findUnique("where status<>?", pass(), true).getName());
	}
	@Test
	public void resultSetsAreMappedByLoad() throws SQLException {
		TestFinderBase finder = TestFinder.getInstance();
		assertEquals(Arrays.asList(2), ids(finder.queryResultSet("select * from test where testid=2")));
		assertEquals(Arrays.asList(1, 3), ids(finder.findResultSet("where status=? order by testid", pass())));
		// The left join gives one row per parent in testid order: parent 1 with child 2, parent 2
		// with child 3, and parent 3 with no child, whose c columns are all NULL.
		TestResultSet children = finder.queryResultSet("select c.* from test p left join test c on c.parenttestid=p.testid order by p.testid");
		ResultSet rs = children.getResultSet();
		assertTrue(rs.next());
		assertEquals(2, TestFinder.loadFromOuterJoin(rs).getTestId().intValue());
		// Moves to the third row, parent 3's empty one, where loadFromOuterJoin gives null and
		// load throws.
		assertTrue(rs.next() && rs.next());
		assertNull(TestFinder.loadFromOuterJoin(rs));
		try {
			TestFinder.load(rs);
			fail();
		} catch (SQLValidationException expected) {
		}
		children.close();
	}
	@Test
	public void queriesRunWhenRead() throws SQLException {
		TestFinderBase finder = TestFinder.getInstance();
		// Both queries are built before row 5 exists and still find it once it is committed, so
		// they run when read rather than when built; findQuery runs again for each of its two
		// reads.
		TestQuery query = finder.asQuery("select * from test where testid=5");
		TestQuery findQuery = finder.asFindQuery("where status=? order by testid", pass());
		newTest(5, 50, null, "PASS", 1, 0, 0, "a.f", "f");
		JaxorSession.commit();
		assertEquals("f", query.entity().getName());
		assertEquals(Arrays.asList(1, 3, 5), ids(findQuery.list()));
		assertEquals(Arrays.asList(1, 3, 5), ids(findQuery.resultSet()));
	}

	/**
	 * The row needs no further call to be inserted; the next JaxorSession.commit does it.
	 */
	private static void newTest(int testid, int submissionid, Integer parenttestid, String status, int passed, int failed, int notRun, String qualifiedname, String name) {
		TestEntity test = TestFinder.newInstance();
		test.setTestId(testid);
		test.setSubmissionId(submissionid);
		test.setParentTestId(parenttestid);
		test.setStatus(status);
		test.setPassedSubTests(passed);
		test.setFailedSubTests(failed);
		test.setNotRunSubTests(notRun);
		test.setQualifiedName(qualifiedname);
		test.setName(name);
	}
	private static QueryParams pass() {
		QueryParams qp = new QueryParams();
		qp.add(new StringMapper(), "PASS");
		return qp;
	}
	private static List ids(TestList tests) {
		List ids = new ArrayList();
		for (int i = 0; i < tests.size(); i++) {
			ids.add(tests.get(i).getTestId());
		}
		return ids;
	}
	/**
	 * Reads the result set to its end, mapping each row with load, then closes it, so the
	 * TestResultSet can't be read again.
	 */
	private static List ids(TestResultSet tests) throws SQLException {
		List ids = new ArrayList();
		while (tests.getResultSet().next()) {
			ids.add(TestFinder.load(tests.getResultSet()).getTestId());
		}
		tests.close();
		return ids;
	}
	/**
	 * Each of the three forms must give test 2 and nothing else; ids closes the result set.
	 */
	private static void assertSelects2(TestList list, TestEntity entity, TestResultSet resultSet) throws SQLException {
		assertEquals(Arrays.asList(2), ids(list));
		assertEquals(2, entity.getTestId().intValue());
		assertEquals(Arrays.asList(2), ids(resultSet));
	}
}
