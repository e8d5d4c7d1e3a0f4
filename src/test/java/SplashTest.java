/*
 * Starts the Splash program through its main and checks the page shown in its JEditorPane1. The
 * expected page is the head text, then each module's name and blurb in order, then the tail, with
 * links to each module page absolute under the classpath codebase. A second test fires hyperlink
 * events and expects the activation message on System.out only for an activated link. After each
 * test, closeAll disposes the windows and restores System.out.
 */
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.text.Document;

import org.junit.After;
import org.junit.Test;

public class SplashTest {

	@After
	public void closeAll() {
		Programs.closeAll();
	}

	/**
	 * Each test starts its own Splash, because closeAll disposes the previous windows.
	 */
	private JEditorPane start() {
		Splash.main(new String[0]);
		return (JEditorPane) Programs.find("JEditorPane1");
	}

	@Test
	public void splashPageShowsHeadModuleLinksBlurbsAndTail() throws Exception {
		JEditorPane pane = start();
		Document doc = pane.getDocument();
		String text = doc.getText(0, doc.getLength());
		String head = "Help on this help browser";
		String searching = "How to find a word in the glossary or the keywords of all modules.";
		String browsing = "How to choose a module and open its pages.";
		String tail = "Open the search window with the button of the help applet.";
		assertTrue(text, text.indexOf(head) >= 0);
		// A missing later piece gives -1, so each ordering check also fails when that piece is
		// absent; head's presence is checked first because a missing head would give -1 and pass.
		assertTrue(text, text.indexOf(head) < text.indexOf("Searching"));
		assertTrue(text, text.indexOf("Searching") < text.indexOf(searching));
		assertTrue(text, text.indexOf(searching) < text.indexOf("Browsing"));
		assertTrue(text, text.indexOf("Browsing") < text.indexOf(browsing));
		assertTrue(text, text.indexOf(browsing) < text.indexOf(tail));
		// Only the lines between the <!--about--> pair are shown.
		assertTrue(text, text.indexOf("Type a word in the search field") < 0);
		// Links are checked in the HTML, because the plain text has no href values.
		String html = pane.getText();
		assertTrue(html, html.indexOf("href=\"" + Programs.codebase() + "modules/Searching/content/index.htm\"") >= 0);
		assertTrue(html, html.indexOf("href=\"" + Programs.codebase() + "modules/Browsing/content/index.htm\"") >= 0);
	}

	@Test
	public void followingALinkHandsItToTheAppletContext() throws Exception {
		JEditorPane pane = start();
		// Capturing starts after start, so nothing printed while the page loads counts.
		ByteArrayOutputStream printed = Programs.capture();
		URL link = new URL(Programs.codebase() + "modules/Searching/content/index.htm");
		// An ENTERED event, such as the mouse moving onto the link, must print nothing; only
		// ACTIVATED below does.
		pane.fireHyperlinkUpdate(new HyperlinkEvent(pane, HyperlinkEvent.EventType.ENTERED, link));
		assertTrue(printed.toString(), printed.toString().indexOf("HyperLink for Splash activated") < 0);
		pane.fireHyperlinkUpdate(new HyperlinkEvent(pane, HyperlinkEvent.EventType.ACTIVATED, link));
		assertTrue(printed.toString(), printed.toString().indexOf("HyperLink for Splash activated") >= 0);
	}
}
