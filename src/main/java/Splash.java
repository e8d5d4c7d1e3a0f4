import java.applet.AppletContext;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.Beans;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;

import javax.swing.JApplet;
import javax.swing.JEditorPane;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.Document;

/**
 * Shows an about page built from modules/about.htm and each module's about text. Clicked links
 * open in the "MainFrame" window.
 */
public class Splash extends JApplet {
	private JEditorPane JEditorPane1 = null;
  	private JScrollPane JScrollPane1 = null;    
  	private AppletContext context;
	private DBWrapper_Limited storage;
	private String aboutHead;
	private String aboutTail;
	private String aboutText;
	private String aboutHTML = new String();

 /**
  * Loads the assembled HTML into the editor pane. A read error only shows in the status bar.
  */
 private void displayAboutHTML() {
   	
	StringReader sr = new StringReader (getAboutHTML());
	Document doc = JEditorPane1.getDocument();
	try {
	    JEditorPane1.read(sr,doc);
	    }
    	catch (IOException ioe) {
	    context.showStatus("java.io.IOExecption e");
    	}
	return;
    }
    
  	

    private String getAboutHTML() {
	return aboutHTML;
    }

    private String getAboutHead() {
	return aboutHead;
    }
    
    private String getAboutTail() {
	return aboutTail;
    }

    private String getAboutText() {
	return aboutText;
    }


    public String getAppletInfo() {
	return "Splash\n\nInsert the type's description here.\nCreation date: (01/02/99 12:53:38)\n@author: \n";
    }


    /**
     * Return JEditorPane1
     *	Get the JEditorPane1 property value.
     *	@return JEditorPane
     */
    private JEditorPane getJEditorPane1() {
	// Created once; later calls return the same pane.
	if ( JEditorPane1 == null ) {
	    try {
		JEditorPane1 = new JEditorPane();
		JEditorPane1.setName("JEditorPane1");
		JEditorPane1.setBounds( 0, 0, 6, 20 );
		JEditorPane1.setEditable(false);
		JEditorPane1.setContentType("text/html");
	    } 
	    catch(Throwable exc) {
		handleException(exc);
	    }
	}
	return JEditorPane1;
    }


    /**
     * Return JScrollPane1
     *	Get the JScrollPane1 property value. 
     *	@return JScrollPane
     */
    private JScrollPane getJScrollPane1() {
	if ( JScrollPane1 == null ) {
	    try {
		JScrollPane1 = new JScrollPane ();
		JScrollPane1.setName("JScrollPane1");
		JScrollPane1.setAutoscrolls(true);
		getJScrollPane1().setViewportView(getJEditorPane1());

	    } 
	    catch(Throwable exc) {
		handleException(exc);
	    }
	}
	return JScrollPane1;
    }


    /**
     * Called whenever the part throws an exception.
     * @param exception java.lang.Throwable
     */
    private void handleException(Throwable exception) {
	System.out.println("--------- UNCAUGHT EXCEPTION ---------");
	exception.printStackTrace(System.out);
    }






    /**
     * Initialize the applet.
     * Called by the browser or applet viewer to inform
     * this applet that it has been loaded into the system. It is always
     * called before the first time that the start method is called.
     */
public void init() {
	try {

	    setName("Splash");
	    setSize(750, 300);
    	    // Must come before initConnections, which uses the JEditorPane1 field created here.
    	    setContentPane(getJScrollPane1());

	    //this listeners switches to a new page, MainFrame when a link in the about page is clicked
	    initConnections();
	    
	    // Allows this program to run under Appletviewer
	    JRootPane rp = this.getRootPane();
	    rp.putClientProperty("defeatSystemEventQueueCheck", Boolean.TRUE);
	    	    
	    context = this.getAppletContext();
	    URL codebase = this.getCodeBase();

	    // storage is needed only while loading and is dropped once the about text is built.
	    storage = new DBWrapper_Limited(context, codebase);
	    loadHeadNTail(codebase);
	    aboutText=loadAboutData();
	    storage = null;
	    // Head, module text and tail are joined in that order, then nulled since only aboutHTML is
	    // used afterwards. loadHeadNTail always sets both parts, so concat gets no null from them.
	    aboutHTML = aboutHTML.concat(aboutHead);
	    aboutHead = null;
	    aboutHTML = aboutHTML.concat(aboutText);
	    aboutText = null;
	    aboutHTML = aboutHTML.concat(aboutTail);
	    aboutTail = null;
	    displayAboutHTML();
	} 
	catch (Throwable exc)
	{
	    handleException(exc);
	}
    }


 /**
     * Initializes connections
     */

    private void initConnections() throws Exception {

    JEditorPane1.addHyperlinkListener(new javax.swing.event.HyperlinkListener() {

		public void hyperlinkUpdate(HyperlinkEvent e) {

		    // Only clicks act; hovering over a link does nothing.
		    if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {

			System.out.println("HyperLink for Splash activated");
			context.showDocument(e.getURL(),"MainFrame");
		    }

		}
	    });

    }

  //This routine loads data from the modules' about.htm files
  //Lines between two "<!--about-->" comments are the info that needs to be loaded for the about screen
  
   private String loadAboutData() {
  

	Enumeration files = storage.getModules().getItem_vector().elements();  


	StringBuffer aboutData = new StringBuffer();

	String wrapperTag = new String("<!--about-->");
	
 	while(files.hasMoreElements()) {

		Modules_item mod = (Modules_item) files.nextElement();

    		try {

 			// The link is written only after about.htm opens, so modules without a readable file
 			// get no entry.
 			LineNumberReader file = new LineNumberReader(new InputStreamReader(mod.getAbout().openStream()));
				aboutData.append("<a href=\"");
				// Each module shows as a link to its content/index.htm, labelled with its name.
				aboutData.append(mod.getIndex());
				aboutData.append("\">");
				aboutData.append(mod.toString());
				aboutData.append("</a>");
	        		String line=new String();
	        		while (line!=null) {
		    			try {
						line = file.readLine();
						if(line!=null) {
		    	    				// Every pair of "<!--about-->" lines, in any case, adds the
		    	    				// lines between them, joined without newlines. An opening marker
		    	    				// with no closing one adds the lines up to the end of the file.
		    	    				if(line.toLowerCase().startsWith(wrapperTag)) {
		    					line = file.readLine();
		    						while(line!=null && !line.toLowerCase().startsWith(wrapperTag)) {
									aboutData.append(line);
            	    							line = file.readLine();
									}
		    				}
	    					}
 					}
				catch (IOException ioe3) {
    					System.out.println("read line failed");
	    				line=null;	
				} 
 		   }
				file.close();
    		}
    		catch ( IOException ioe2 ) { 
    			System.out.println("The file about.htm in the following module was unavailable for reading about information:");
			System.out.println(mod.toString());
    			System.out.println("\n the file was thought to be at:");
			System.out.println(mod.getAbout());
  		}
		
   }
	return aboutData.toString();
}
    
  
  //This routine loads data from the modules/about.htm file
  //This file is used to load up the splash screen, which is actually a page in the help system itself
  //reads and parses head and tail (everything after the "<!--break-->" line is the tail)
  
   public void loadHeadNTail(URL codebase) {

    String headFile = new String(codebase.toString().concat("modules/about.htm"));
    StringBuffer temphead = new StringBuffer();
    StringBuffer temptail = new StringBuffer();

    String breakTag = new String("<!--break-->");
    String line=new String();
    StringBuffer temp = temphead;

    	try {
		URL url = new URL(headFile);  
		try {
        		LineNumberReader file = new LineNumberReader(new InputStreamReader(url.openStream()));
 		        
		        while (line!=null) {
	   			try {
					line = file.readLine();
					if(line!=null) {
					    if(line.toLowerCase().startsWith(breakTag)) {
						line = file.readLine();
						temp = temptail;
						}
						if(line!=null)
							temp.append(line);
		    		}
 				}
    				catch (IOException ioe1) {
    					System.out.println("read line failed");
	    				line=null;	
	    			} 
			}
			file.close();
 		   }
    		catch ( IOException ioe3 ) { 
			System.out.println("The file about.htm used for generating the head and tail of the splash screen was unavailable for reading:");
    			System.out.println("\n the file was thought to be at:");
			System.out.println(headFile);
  		}
	}
    	catch (MalformedURLException mue) { 
 		System.out.println("URL is malformend");
	}

	// Set even when reading failed, so both fields are non-null afterwards, possibly empty.
	aboutHead = temphead.toString();
	aboutTail = temptail.toString();

   }



    /** main entrypoint - starts part when it is run as an application
     * @param args java.lang.String[]
     */
public static void main(String[] args) {

	// Runs the applet inside a plain AWT frame sized to the applet. Closing the window ends the
	// JVM.
	try {
	    Frame frame = new Frame();
	    Class cls = Class.forName("Splash");
	    ClassLoader clsloader = cls.getClassLoader();
	    Splash aSplash = (Splash) Beans.instantiate(clsloader, "Splash"); 
	    frame.add("Center", aSplash);
	    frame.setSize(aSplash.getSize());
	    frame.addWindowListener(new WindowAdapter() {

		public void windowClosing(WindowEvent e) {
		    System.exit(0);
		}

    	    });

	     frame.setVisible(true);
    	} catch (Throwable exception) {

	    System.err.println("Exception occurred in main() of com.sun.java.swing.JApplet");
	    exception.printStackTrace(System.out);
	}
}


	public void paint( Graphics g ) {
		super.paint( g );
	 } // end paint( )

/**
 * Each start sets the content type again and reloads the stored page.
 */
public final void start() {

		this.JEditorPane1.setContentType("text/html");	
		displayAboutHTML();
	 }

}
