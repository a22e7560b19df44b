/*
 * Holds one test row in memory as nine fields behind plain getters and setters; TestMetaRow names
 * it as the class rows of the test table are built from.
 */
package dart.server.wrapimpl;

import dart.server.wrap.TestEntity;

public class TestImpl implements TestEntity {
	/**
	 * Each field starts null until set, and the boxed types let a NULL column stay null.
	 */
	private Integer _testId;
	private Integer _submissionId;
	/**
	 * Stays null where a test has no parent, as for tests 1 and 3 in the example.
	 */
	private Integer _parentTestId;
	private String _status;
	private Integer _passedSubTests;
	private Integer _failedSubTests;
	private Integer _notRunSubTests;
	private String _qualifiedName;
	private String _name;

	public Integer getTestId() {
		return _testId;
	}
	/**
	 * Setters store what they are given, null included, with no check of range or presence.
	 */
	public void setTestId(Integer testId) {
		_testId = testId;
	}
	public Integer getSubmissionId() {
		return _submissionId;
	}
	public void setSubmissionId(Integer submissionId) {
		_submissionId = submissionId;
	}
	public Integer getParentTestId() {
		return _parentTestId;
	}
	public void setParentTestId(Integer parentTestId) {
		_parentTestId = parentTestId;
	}
	public String getStatus() {
		return _status;
	}
	public void setStatus(String status) {
		_status = status;
	}
	public Integer getPassedSubTests() {
		return _passedSubTests;
	}
	public void setPassedSubTests(Integer passedSubTests) {
		_passedSubTests = passedSubTests;
	}
	public Integer getFailedSubTests() {
		return _failedSubTests;
	}
	public void setFailedSubTests(Integer failedSubTests) {
		_failedSubTests = failedSubTests;
	}
	public Integer getNotRunSubTests() {
		return _notRunSubTests;
	}
	public void setNotRunSubTests(Integer notRunSubTests) {
		_notRunSubTests = notRunSubTests;
	}
	public String getQualifiedName() {
		return _qualifiedName;
	}
	public void setQualifiedName(String qualifiedName) {
		_qualifiedName = qualifiedName;
	}
	public String getName() {
		return _name;
	}
	public void setName(String name) {
		_name = name;
	}
}
