/*
 * Fills a throwaway in-memory H2 database with three test rows through TestFinder and prints what
 * several of its selects return. newTest makes each row and JaxorSession.commit inserts them.
 * print and describe then turn the TestList and TestEntity results into text. Every TestFinder
 * call sits between JaxorSession.begin and end on this thread.
 */
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Iterator;

import dart.server.wrap.TestEntity;
import dart.server.wrap.TestFinder;
import dart.server.wrap.TestList;

import net.sourceforge.jaxor.JaxorSession;
import net.sourceforge.jaxor.QueryParams;
import net.sourceforge.jaxor.api.JaxorContext;
import net.sourceforge.jaxor.mappers.StringMapper;

/**
 * Makes three tests in a private in-memory H2 database, then reads them back through TestFinder.
 */
public class TestFinderExample {
	public static void main(String[] args) throws Exception {
		try (Connection connection = DriverManager.getConnection(
				"jdbc:h2:mem:;INIT=RUNSCRIPT FROM 'classpath:dart/server/wrap/test.sql'")) {
			JaxorSession.begin(new JaxorContext(connection));
			try {
				// Tests 1 and 2 share submission 100, and test 2 has parent 1; test 3 alone has
				// submission 200.
				newTest(1, 100, null, "failed", "suite", "suite");
				newTest(2, 100, 1, "passed", "suite.login", "login");
				newTest(3, 200, null, "passed", "suite", "suite");
				// The selects below see the three rows only after this commit.
				JaxorSession.commit();

				print("selectAll", TestFinder.selectAll());
				print("selectBySubmissionIdList(100)", TestFinder.selectBySubmissionIdList(100));
				System.out.println("selectByPrimaryKey(2): " + describe(TestFinder.selectByPrimaryKey(2)));
				// Tests 1 and 3 share the qualified name suite, and submission 200 picks test 3.
				System.out.println("selectByQualifiedNameAndSubmissionId(\"suite\", 200): "
						+ describe(TestFinder.selectByQualifiedNameAndSubmissionId("suite", 200)));
				QueryParams qp = new QueryParams();
				qp.add(new StringMapper(), "passed");
				// Binds passed to the one ?, so tests 2 and 3 print.
				print("find(\"where status=?\", \"passed\")", TestFinder.find("where status=?", qp));
			} finally {
				JaxorSession.end();
			}
		}
	}

	private static void newTest(int testid, int submissionid, Integer parenttestid, String status, String qualifiedname, String name) {
		TestEntity test = TestFinder.newInstance();
		test.setTestId(testid);
		test.setSubmissionId(submissionid);
		test.setParentTestId(parenttestid);
		test.setStatus(status);
		test.setQualifiedName(qualifiedname);
		test.setName(name);
	}
	private static void print(String title, TestList tests) {
		System.out.println(title + ":");
		for (Iterator it = tests.iterator(); it.hasNext();) {
			System.out.println("  " + describe((TestEntity)it.next()));
		}
	}
	/**
	 * A null parent prints as null, as it does for tests 1 and 3.
	 */
	private static String describe(TestEntity test) {
		return "test " + test.getTestId() + " " + test.getQualifiedName() + " (submission " + test.getSubmissionId()
				+ ", parent " + test.getParentTestId() + "): " + test.getStatus();
	}
}
