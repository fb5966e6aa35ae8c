/*
 * Drives JdbcGUI against an in-memory H2 database. Before each test the schema is built from
 * schema.sql, two sites are seeded with one keyword row each, and the panel's driver, URL and
 * credentials are pointed at that same database. A query is run by dispatching mouse press and
 * release events directly to the doit component. The tests then compare the label and the text
 * area with the expected output, covering row format, the count line, hover colours and error
 * messages. tearDown drops every object so that the next schema load starts on an empty database.
 */
package calmetia.jdbc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class JdbcGUITest {

	/**
	 * A named in-memory H2 database lasts only while a connection to it is open, so db keeps it
	 * alive while the panel opens its own connections.
	 */
	static final String URL = "jdbc:h2:mem:jdbcgui";
	Connection db;
	JdbcGUI gui;

	@Before
	public void setUp() throws Exception {
		db = DriverManager.getConnection(URL, "sa", "");
		// The script is split on semicolons, and blank fragments, such as the text after the final
		// semicolon, are skipped.
		for (String sql : new String(Files.readAllBytes(Paths.get("schema.sql"))).split(";")) {
			if (sql.trim().length() > 0) db.createStatement().execute(sql);
		}
		PreparedStatement site = db.prepareStatement("INSERT INTO thesites VALUES (?,?,?,?,?)");
		PreparedStatement keyword = db.prepareStatement("INSERT INTO keywords VALUES (?,?)");
		for (int i = 1; i <= 2; i++) {
			site.setInt(1, i);
			site.setString(2, "group" + i);
			site.setString(3, "Title " + i);
			site.setString(4, "http://site" + i + ".example");
			// The day is made by appending i to a fixed prefix, so this only forms a valid value
			// while i stays below 10.
			site.setDate(5, java.sql.Date.valueOf("2026-01-0" + i));
			site.executeUpdate();
			keyword.setString(1, "vrml");
			keyword.setString(2, "http://site" + i + ".example");
			keyword.executeUpdate();
		}
		gui = new JdbcGUI();
		gui.setDriver("org.h2.Driver");
		gui.setConn(URL);
		gui.setUsername("sa");
		gui.setPassword("");
	}

	@After
	public void tearDown() throws Exception {
		db.createStatement().execute("DROP ALL OBJECTS");
		db.close();
	}

	void mouse(int id) {
		// Component.dispatchEvent delivers the event synchronously, so doit's listeners have
		// finished when this returns.
		gui.doit.dispatchEvent(new MouseEvent(gui.doit, id, 0, 0, 1, 1, 1, false));
	}

	void query(String sql) {
		gui.setQuery(sql);
		mouse(MouseEvent.MOUSE_PRESSED);
		// The press alone sets the busy text. The release must then finish the query and restore
		// the label.
		assertEquals("SEARCHING...", gui.label.getText());
		mouse(MouseEvent.MOUSE_RELEASED);
		assertEquals("SQL Query Powered By Java", gui.label.getText());
	}

	@Test
	public void mainShowsThePanelInAFrame() {
		JdbcGUI.main(new String[0]);
		// The frame that main opens is taken to be the last one in the list.
		Frame frame = Frame.getFrames()[Frame.getFrames().length - 1];
		assertTrue(frame.isVisible());
		assertTrue(frame.getComponent(0) instanceof JdbcGUI);
		Rectangle own = new Rectangle(gui.getPreferredSize());
		assertTrue(own.contains(gui.doit.getBounds()));
		assertTrue(own.contains(gui.textscreen.getBounds()));
		frame.dispose();
	}

	@Test
	public void queryListsEveryRowAndTheCount() {
		String sql = gui.getQuery() + " ORDER BY thesites.id";
		query(sql);
		// Each row's columns are printed with three spaces after each one, between a blank
		// separator line and three newlines before the count.
		assertEquals(sql + "\n \n"
			+ "1   group1   Title 1   http://site1.example   2026-01-01   \n"
			+ "2   group2   Title 2   http://site2.example   2026-01-02   \n"
			+ "\n\n\n QUERY FOUND 2 RESULTS.", gui.textscreen.getText());
		mouse(MouseEvent.MOUSE_ENTERED);
		assertEquals(Color.green, gui.doit.getBackground());
		mouse(MouseEvent.MOUSE_EXITED);
		assertEquals(Color.white, gui.doit.getBackground());
		query("SELECT id, NULL FROM thesites ORDER BY id");
		// SQL NULL columns are expected to print as the word null.
		assertTrue(gui.textscreen.getText().endsWith("\n1   null   \n2   null   \n\n\n\n QUERY FOUND 2 RESULTS."));
	}

	@Test
	public void problemsAreReported() throws Exception {
		query("SELECT nothing FROM nowhere");
		assertTrue(gui.textscreen.getText().startsWith("SELECT nothing FROM nowhere\n \nA PROBLEM OCCURRED: "));
		// Only the test's own session should remain, so the failed query must not leave the
		// panel's connection open.
		ResultSet sessions = db.createStatement().executeQuery("SELECT COUNT(*) FROM INFORMATION_SCHEMA.SESSIONS");
		sessions.next();
		assertEquals(1, sessions.getInt(1));
		// With an unknown driver class the error comes before any connection is made, and it is
		// reported in the same format.
		gui.setDriver("no.such.Driver");
		query("SELECT id FROM thesites");
		assertTrue(gui.textscreen.getText().startsWith("SELECT id FROM thesites\n \nA PROBLEM OCCURRED: java.lang.ClassNotFoundException"));
	}
}
