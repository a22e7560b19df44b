/*
 * Declares the nine columns of a test row as getter and setter pairs. All of them are boxed so
 * each can be null, as parentTestId is for a test with no parent. TestImpl holds the values and
 * TestMetaRow names the matching columns.
 */
package dart.server.wrap;

/**
 * A row of the test table.
 */
public interface TestEntity {
	public Integer getTestId();
	public void setTestId(Integer testId);
	public Integer getSubmissionId();
	public void setSubmissionId(Integer submissionId);
	public Integer getParentTestId();
	public void setParentTestId(Integer parentTestId);
	public String getStatus();
	public void setStatus(String status);
	public Integer getPassedSubTests();
	public void setPassedSubTests(Integer passedSubTests);
	public Integer getFailedSubTests();
	public void setFailedSubTests(Integer failedSubTests);
	public Integer getNotRunSubTests();
	public void setNotRunSubTests(Integer notRunSubTests);
	public String getQualifiedName();
	public void setQualifiedName(String qualifiedName);
	public String getName();
	public void setName(String name);
}
