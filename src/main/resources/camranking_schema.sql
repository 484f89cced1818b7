-- Tables read by RankingDAOImpl: action, and one count_ table per EventType (lowercased name).
CREATE TABLE IF NOT EXISTS action (id INT AUTO_INCREMENT PRIMARY KEY);
CREATE TABLE IF NOT EXISTS count_get_metadata_for_content (guid VARCHAR(255) PRIMARY KEY, amount INT NOT NULL);
CREATE TABLE IF NOT EXISTS count_go_to_page (guid VARCHAR(255) PRIMARY KEY, amount INT NOT NULL);
CREATE TABLE IF NOT EXISTS count_result_viewed (guid VARCHAR(255) PRIMARY KEY, amount INT NOT NULL);
CREATE TABLE IF NOT EXISTS count_update_metadata_for_content (guid VARCHAR(255) PRIMARY KEY, amount INT NOT NULL);
CREATE TABLE IF NOT EXISTS count_add_competence (guid VARCHAR(255) PRIMARY KEY, amount INT NOT NULL);
CREATE TABLE IF NOT EXISTS count_remove_competence (guid VARCHAR(255) PRIMARY KEY, amount INT NOT NULL);
CREATE TABLE IF NOT EXISTS count_add_comment (guid VARCHAR(255) PRIMARY KEY, amount INT NOT NULL);
CREATE TABLE IF NOT EXISTS count_add_tags (guid VARCHAR(255) PRIMARY KEY, amount INT NOT NULL);
CREATE TABLE IF NOT EXISTS count_delete_tags (guid VARCHAR(255) PRIMARY KEY, amount INT NOT NULL);
CREATE TABLE IF NOT EXISTS count_rate (guid VARCHAR(255) PRIMARY KEY, amount INT NOT NULL);
