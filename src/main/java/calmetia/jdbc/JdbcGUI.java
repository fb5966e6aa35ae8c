package calmetia.jdbc;

import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.Serializable;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

	// This is a simple program to use JDBC with a Java 
	// program.  This program will do a query and extract
	// all of the results to the screen from a SQL database.  
	// It is very simple to use, all you need to do is to
	// write your query in, modify the Driver name for your
	// database and then click Query.  It will return
	// all of the results.
	// Make sure to get your Driver & Database set up properly
	// if you're not using MySQL and gwe.  MySQL is available
	// at http://www.mysql.com for example

public class JdbcGUI extends Panel implements MouseListener, Serializable {

	TextArea textscreen;
	Button doit;
	TextField query;
	Label label;
	Label credits;
	Panel panel1;
	Panel panel2;
	private String driver = "gwe.sql.gweMysqlDriver";
	private String  querystring = "SELECT DISTINCT thesites.id,thesites.itsgroup,thesites.title,thesites.url,thesites.thedate FROM thesites,keywords WHERE keyword LIKE '%vrml%' AND thesites.url=keywords.url";

	private String connection = "jdbc:mysql://:3306/YourDatabaseName";
	private String password = "yourPassword";
	private String username = "yourUsername";



    public JdbcGUI() {
	// With a null layout, every component must get its pixel position and size from its own
	// setBounds call.
	setLayout(null);
	setBackground(Color.cyan);
	setForeground(Color.black);
	setBounds(new Rectangle(5,5,790,570));

	textscreen = new TextArea(5, 80);
	textscreen.setBackground(Color.blue);
	textscreen.setForeground(Color.white);
	textscreen.setBounds(new Rectangle(10,175,772,340));

	doit = new Button("Query");
	doit.setForeground(Color.black);
	doit.setBackground(Color.white);
	doit.addMouseListener(this);
	doit.setBounds(new Rectangle(700,95,70,70));

	query = new TextField(querystring,30);
	query.setBackground(Color.cyan);
	query.setForeground(Color.black);
	query.setBounds(new Rectangle(30,95,660,20));

	credits = new Label("Simple JDBC Query by Sample Author (author@mail.example)");
	credits.setAlignment(Label.LEFT);
	credits.setForeground(Color.black);
	credits.setBackground(Color.cyan);
	credits.setFont(new Font("Helvetica",Font.ITALIC,12));
	credits.setBounds(new Rectangle(30,125,500,20));

	label = new Label("SQL Query Powered By Java");
	label.setAlignment(Label.CENTER);
	label.setForeground(Color.white);
	label.setBackground(Color.blue);
	label.setFont(new Font("Helvetica",Font.BOLD,26));
	label.setBounds(new Rectangle(2,25,790,60));

	add(label);
	add(query);
	add(credits);
	add(doit);
	add(textscreen);
	resize(790,570);
	show();
	}
	
	// Get/Set Properties

		public String getConn(){
			return connection;
		}
		
		public void setConn(String s){
			connection = s;
		}
		
		public String getDriver(){
			return driver;
		}
		
		public void setDriver(String s){
			driver = s;
		}
		
		public String getQuery(){
			return querystring;
		}
		
		public void setQuery(String s){
			querystring = s;
			query.setText(s);
		}
		
		public String getUsername(){
			return username;
		}
		
		public void setUsername(String s){
			username = s;
		}
		
		public String getPassword(){
			return password;
		}
		
		public void setPassword(String s){
			password = s;
		}
		
			
	public void mouseClicked(MouseEvent e) {}
		public void mousePressed(MouseEvent e) {
		doit.setBackground(Color.red);
		label.setForeground(Color.red);
		label.setBackground(Color.white);
		label.setText("SEARCHING...");
		}
		public void mouseReleased(MouseEvent e) {
		// The query runs on release, after mousePressed has already switched the label to
		// SEARCHING...; both handlers run on the AWT event thread.
		DoQuery();
		}
		public void DoQuery() {
			
		String tquery="";
		// What runs is the text in the field, which the querystring property seeds and setQuery
		// sets.
		tquery = query.getText();
		// The query is echoed first, followed by a blank line, so the results appear below it.
		textscreen.setText(tquery+"\n \n");
		Connection dbcon = null;
		try {
		// Load the database driver
		Class.forName(driver);

		// Get a Connection to the database
		dbcon = DriverManager.getConnection(connection, username, password);

		// Get a Statement object for the db connction
		Statement stmt = dbcon.createStatement();
		
		//Execute the query
		ResultSet rs = stmt.executeQuery(tquery);


		// Get the ResultSet metadata
		ResultSetMetaData rsmd = rs.getMetaData();
		int numcols = rsmd.getColumnCount(); // Get the number columns in the result set
		int y =0,x=0;
		Vector vec = new Vector();
		// Collect the rows, with a "break" marker after each one
		while(rs.next()) {
		   // JDBC columns are numbered from 1, so i runs from 1 to numcols inclusive.
		   for (int i=1; i<numcols+1; i++) {
				vec.addElement(String.valueOf(rs.getString(i)).trim());
		   } 
		// Each row is followed by a "break" entry. For example, 2 rows of 3 columns fill the
		// vector with 8 entries.
		vec.addElement("break");
		// y counts rows, not vector entries, so it is the number reported in the summary line.
		y++;
		}

		// Display the info
		int num = vec.size();
		while(x < num){
		String readline = vec.elementAt(x).toString();
		// A "break" entry ends the screen line. Every other entry is printed followed by three
		// spaces.
		if (readline.equals("break")) {
		textscreen.appendText("\n");				
		} 
		else {
		textscreen.appendText(readline+"   ");
		}		
		x++;
		}
		textscreen.appendText("\n\n\n QUERY FOUND "+ y +" RESULTS.");

		} // End Try
		 
		catch (SQLException e) {
				textscreen.appendText("A PROBLEM OCCURRED: "+e);
		}
		catch (ClassNotFoundException f) {
				textscreen.appendText("A PROBLEM OCCURRED: "+f);
		}
		// Close the connection to the database
		finally {
				try {
					if (dbcon != null) dbcon.close();
				}
				catch (SQLException g) {
					textscreen.appendText("A PROBLEM OCCURRED: "+g);
				}
		}
		
		// This runs after success or after either caught error, and restores the label that
		// mousePressed changed.
		doit.setBackground(Color.pink);
		label.setForeground(Color.white);
		label.setBackground(Color.blue);
		label.setText("SQL Query Powered By Java");
	}
	
		public void mouseEntered(MouseEvent e) {
		doit.setBackground(Color.green);
		}
		
		public void mouseExited(MouseEvent e) {
		doit.setBackground(Color.white);
		}

    public static void main(String args[]) {
    Frame frame = new Frame();
    frame.add(new JdbcGUI());
    frame.setSize(800,600);
    frame.addWindowListener(new WindowAdapter() {
    	public void windowClosing(WindowEvent e) {
    	System.exit(0);
    	}
    });
    frame.show();
    }
}
