/*
 * Drives the whole program through its Swing components. Each test starts it as main does, clicks
 * the applet's load button to open the search window, and finds components by name through
 * Programs. The tests type words, click buttons, switch tabs and fire hyperlink events. They then
 * compare the editor panes' plain text or HTML, or what was printed to System.out after
 * Programs.capture. After each test, closeAll restores System.out and disposes every window, so
 * the next test starts from a fresh program.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.event.HyperlinkEvent;
import javax.swing.text.Document;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PMembedableTest {

	/**
	 * Tab indexes, as the first test asserts, are 0 Module Select, 1 Glossary, 2 Keywords and 3
	 * About Box.
	 */
	private JTabbedPane tabs;

	/** Starts the program as its main does and opens the search window with the applet's button. */
	@Before
	public void open() {
		PMembedable.main(new String[0]);
		((JButton) Programs.find("loadButton")).doClick();
		tabs = (JTabbedPane) Programs.find("JTabbedPane1");
	}

	@After
	public void closeAll() {
		Programs.closeAll();
	}

	/**
	 * Reads the document's content rather than getText's HTML, so the asserts match the shown
	 * words without tags.
	 */
	private static String text(String paneName) throws Exception {
		Document doc = ((JEditorPane) Programs.find(paneName)).getDocument();
		return doc.getText(0, doc.getLength());
	}

	private static void search(String word) {
		((JTextField) Programs.find("SearchText")).setText(word);
		((JButton) Programs.find("SearchButton")).doClick();
	}

	/**
	 * Each part must be found after the start of the previous one. For example, in "Glossary
	 * Glossary" the second search starts at index 1 and finds 9. A missing part returns -1, which
	 * is never greater than at, so the assert fails.
	 */
	private static void assertInOrder(String text, String[] parts) {
		int at = -1;
		for (int i = 0; i < parts.length; i++) {
			int next = text.indexOf(parts[i], at + 1);
			assertTrue(parts[i] + " after " + at + " in " + text, next > at);
			at = next;
		}
	}

	@Test
	public void theAppletButtonOpensTheSearchWindow() {
		PMembedable applet = (PMembedable) Programs.find("pm");
		// The applet itself is expected to be 75 pixels wide.
		assertEquals(75, applet.getWidth());
		assertNotNull(((JButton) Programs.find("loadButton")).getIcon());
		assertTrue(Programs.find("PMFrame").isShowing());
		assertEquals("Show all Items", ((JButton) Programs.find("ShowAllButton")).getText());
		assertNotNull(Programs.find("SearchText"));
		assertNotNull(Programs.find("ModSelectCombo"));
		String[] titles = { "Module Select", "Glossary", "Keywords", "About Box" };
		assertEquals(titles.length, tabs.getTabCount());
		for (int i = 0; i < titles.length; i++)
			assertEquals(titles[i], tabs.getTitleAt(i));
	}

	@Test
	public void choosingAModuleShowsItsAboutPage() throws Exception {
		JComboBox combo = (JComboBox) Programs.find("ModSelectCombo");
		assertEquals(2, combo.getItemCount());
		assertEquals("Searching", combo.getItemAt(0));
		assertEquals("Browsing", combo.getItemAt(1));
		// The test starts on the Glossary tab so the assert below shows that choosing a module
		// switches back to tab 0.
		tabs.setSelectedIndex(1);
		combo.setSelectedItem("Browsing");
		assertEquals(0, tabs.getSelectedIndex());
		String about = text("JModSelectEditorPane2");
		assertTrue(about, about.indexOf("How to choose a module and open its pages.") >= 0);
		assertTrue(about, about.indexOf("The button beside that text opens the module in the browser.") >= 0);
		// Text containing "search field" must not appear among the lines shown for Browsing.
		assertFalse(about, about.indexOf("search field") >= 0);
	}

	@Test
	public void theModuleButtonHandsTheModulePageOn() {
		((JComboBox) Programs.find("ModSelectCombo")).setSelectedItem("Browsing");
		// Capturing starts after the module is chosen, so only output from the button click is
		// compared.
		ByteArrayOutputStream printed = Programs.capture();
		((JButton) Programs.find("JModLoadButton1")).doClick();
		// The two printed lines are split by the platform line separator; trim removes the final
		// line end.
		String expected = "LoadMod activated" + System.lineSeparator() + Programs.codebase() + "modules/Browsing/content/index.htm";
		assertEquals(expected, printed.toString().trim());
	}

	@Test
	public void searchingTheGlossaryFindsAWordInEveryModule() throws Exception {
		((JTextField) Programs.find("SearchText")).setText("GLOSSARY");
		((JTextField) Programs.find("SearchText")).postActionEvent();
		assertEquals(1, tabs.getSelectedIndex());
		String found = text("JGlossaryEditorPane1");
		// The glossary title comes first, then matches from both modules with their definitions
		// and each module's link, then the end text.
		assertInOrder(found, new String[] { "Glossary", "Glossary", "Searching",
				"The words of every module with their meaning.", "Glossary", "Browsing",
				"The tab that shows the words found", "End of the glossary entries." });
		// Module Select must not be listed, which shows the search keeps only matches of the typed
		// word.
		assertFalse(found, found.indexOf("Module Select") >= 0);
		String html = ((JEditorPane) Programs.find("JGlossaryEditorPane1")).getText();
		assertTrue(html, html.indexOf("href=\"" + Programs.codebase() + "modules/Browsing/content/index.htm\"") >= 0);

		search("zebra");
		// A failed search is expected to show the apology text in the pane instead of an error.
		assertEquals("No entries were found. Sorry.", text("JGlossaryEditorPane1").trim());
	}

	@Test
	public void searchingKeywordsShowsTheLineWithAnAbsoluteLink() throws Exception {
		// The search starts from the Keywords tab, so it searches keywords and the Keywords tab
		// stays selected.
		tabs.setSelectedIndex(2);
		search("link");
		assertEquals(2, tabs.getSelectedIndex());
		String found = text("JKeywordEditorPane2");
		assertInOrder(found, new String[] { "Keywords", "From the module Browsing", "Follow a", "Link", "End of the keywords." });
		String html = ((JEditorPane) Programs.find("JKeywordEditorPane2")).getText();
		// The keyword's relative link, with its "#link" anchor, must appear absolute under the
		// codebase.
		assertTrue(html, html.indexOf("href=\"" + Programs.codebase() + "modules/Browsing/content/index.htm#link\"") >= 0);
	}

	@Test
	public void showAllListsEveryGlossaryWordOnceInOrder() throws Exception {
		((JButton) Programs.find("ShowAllButton")).doClick();
		assertEquals(1, tabs.getSelectedIndex());
		String all = text("JGlossaryEditorPane1");
		// Every word from both modules is expected once, sorted together, between the title and
		// the end text.
		assertInOrder(all, new String[] { "Glossary", "Searching", "The words of every module", "Browsing",
				"The tab that shows the words found", "Keyword", "Module", "A part of the help",
				"Module Select", "Search", "Finds the word typed", "End of the glossary entries." });
		// Both modules' items stand under the one heading.
		assertTrue(all, all.indexOf("looks them up.\nBrowsing\n") >= 0);
	}

	@Test
	public void showAllFromTheAboutBoxShowsTheGlossary() throws Exception {
		// Show all is clicked from the About Box tab, and the glossary tab is still expected to
		// open.
		tabs.setSelectedIndex(3);
		((JButton) Programs.find("ShowAllButton")).doClick();
		assertEquals(1, tabs.getSelectedIndex());
		String all = text("JGlossaryEditorPane1");
		assertInOrder(all, new String[] { "Glossary", "Keyword", "Module", "Module Select", "Search" });
	}

	@Test
	public void showAllOnKeywordsListsEveryKeywordInOrder() throws Exception {
		// On the Keywords tab, Show all fills the keyword pane instead of the glossary pane.
		tabs.setSelectedIndex(2);
		((JButton) Programs.find("ShowAllButton")).doClick();
		String all = text("JKeywordEditorPane2");
		assertInOrder(all, new String[] { "Browsing", "From the module Browsing", "Link", "Module",
				"Search", "From the module Searching", "Searching", "Show all", "End of the keywords." });
	}

	@Test
	public void tabsRelabelTheSearchButton() {
		JButton button = (JButton) Programs.find("SearchButton");
		// The button's label follows the selected tab; the About Box tab gives the glossary label.
		tabs.setSelectedIndex(2);
		assertEquals("Search Keywords", button.getText());
		tabs.setSelectedIndex(3);
		assertEquals("Search Glossary", button.getText());
	}

	@Test
	public void theAboutBoxLinksToTheAboutPageAtTheCodebase() throws Exception {
		// The About pane must show where to get the software and link to the about page under the
		// codebase.
		assertTrue(text("JAboutEditorPane3"), text("JAboutEditorPane3").indexOf("Where to get this software") >= 0);
		JEditorPane about = (JEditorPane) Programs.find("JAboutEditorPane3");
		String link = Programs.codebase() + "aboutpm/content/index.htm";
		assertTrue(about.getText(), about.getText().indexOf("href=\"" + link + "\"") >= 0);

		ByteArrayOutputStream printed = Programs.capture();
		// An ACTIVATED event for that link is expected to print exactly the URL.
		about.fireHyperlinkUpdate(new HyperlinkEvent(about, HyperlinkEvent.EventType.ACTIVATED, new URL(link)));
		assertEquals(link, printed.toString().trim());
	}

	@Test
	public void tellWordShowsTheGlossaryResult() throws Exception {
		((PMembedable) Programs.find("pm")).tellWord("search");
		assertEquals(1, tabs.getSelectedIndex());
		String found = text("JGlossaryEditorPane1");
		assertTrue(found, found.indexOf("Finds the word typed in the search field") >= 0);
	}
}
