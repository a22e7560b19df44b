create table test (
	testid integer primary key,
	submissionid integer,
	parenttestid integer,
	status varchar(255),
	passedsubtests integer,
	failedsubtests integer,
	notrunsubtests integer,
	qualifiedname varchar(255),
	name varchar(255)
);
