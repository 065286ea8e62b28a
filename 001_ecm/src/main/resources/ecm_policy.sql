-- The type that the policy searches query.
CREATE TABLE IF NOT EXISTS ecm_policy (
	r_object_id VARCHAR(16) PRIMARY KEY,
	object_name VARCHAR(255),
	first_name VARCHAR(64),
	last_name VARCHAR(64),
	coverage DOUBLE PRECISION,
	end_date DATE
);
