// Stand-in for the outside gwe MySQL driver, which no registry serves: it registers itself
// with the DriverManager when loaded and hands every call on to MySQL Connector/J.
package gwe.sql;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class gweMysqlDriver implements Driver {

	Driver mysql;

	static {
		try {
			DriverManager.registerDriver(new gweMysqlDriver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public gweMysqlDriver() throws SQLException {
		mysql = new com.mysql.cj.jdbc.Driver();
	}

	public Connection connect(String url, Properties info) throws SQLException {
		return mysql.connect(url, info);
	}

	public boolean acceptsURL(String url) throws SQLException {
		return mysql.acceptsURL(url);
	}

	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) throws SQLException {
		return mysql.getPropertyInfo(url, info);
	}

	public int getMajorVersion() {
		return mysql.getMajorVersion();
	}

	public int getMinorVersion() {
		return mysql.getMinorVersion();
	}

	public boolean jdbcCompliant() {
		return mysql.jdbcCompliant();
	}

	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		return mysql.getParentLogger();
	}
}
