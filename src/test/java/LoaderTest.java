/*
 * Tests Loader against a module tree written into a temporary folder, whose URI serves as the
 * codebase. Before each test, modules.txt names modules one and two, only module one gets its
 * glossary and keyword pages, and loadModules reads the list. The tests then load glossary items,
 * keyword items and a page head and tail into fresh databases. They compare words, module names,
 * definitions, absolute links and HTML.
 */
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.URL;
import java.util.Vector;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LoaderTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * The URI of the existing root folder ends with a slash, so relative paths are appended to it
	 * directly.
	 */
	private String codebase;

	private Loader loader = new Loader();

	/**
	 * Creates any missing parent folders first and replaces any earlier text in the file.
	 */
	private void write(String path, String text) throws IOException {
		File file = new File(folder.getRoot(), path);
		file.getParentFile().mkdirs();
		FileWriter writer = new FileWriter(file);
		writer.write(text);
		writer.close();
	}

	/**
	 * Module "one" has every file, with a blank line between keywords; module "two" none: its
	 * files cannot be read.
	 */
	@Before
	public void writeModules() throws IOException {
		codebase = folder.getRoot().toURI().toString();
		write("modules/modules.txt", "one\ntwo\n");
		write("modules/one/glossary.htm", "<html>\n<entry>\n<term>Alpha</term>\nfirst line \nsecond line\n</entry>\n"
				+ "<entry>\n<term>Beta</term>\nb\n</entry>\n//\n<entry>\n<term>Gamma</term>\ng\n</entry>\n");
		write("modules/one/keywords.htm", "<modkey><p><a href=\"content/index.htm\"><word>One</word></a></p>\n\n"
				+ "<p><a href=\"content/index.htm#x\">See <word>Alpha</word></a></p>\n//\n"
				+ "<p><a href=\"content/index.htm#y\"><word>Late</word></a></p>\n");
		loader.loadModules(codebase);
	}

	@Test
	public void glossaryItemsLinkToTheirModulePageUntilTheEndMark() {
		Vector items = loader.loadGlossary(new Glossary_db()).getItem_vector();
		// Gamma follows the "//" line, so only Alpha and Beta are expected.
		assertEquals(2, items.size());
		Glossary_item alpha = (Glossary_item) items.elementAt(0);
		assertEquals("Alpha", alpha.getWord());
		assertEquals("one", alpha.getModName());
		// The expected text equals the two definition lines joined as written; the space between
		// them comes from the first line's trailing blank.
		assertEquals("first line second line", alpha.getGwordDef());
		// The item's link is the module's content page, made absolute under the codebase.
		assertEquals(codebase + "modules/one/content/index.htm", alpha.getLink().toString());
		assertEquals("Beta", ((Glossary_item) items.elementAt(1)).getWord());
	}

	@Test
	public void keywordLinksAreMadeAbsoluteForModuleAndPlainLines() throws Exception {
		Vector items = loader.loadKeyword(new Keyword_db()).getItem_vector();
		// The blank line adds no item, and Late comes after "//", which leaves the <modkey> line
		// and the plain line.
		assertEquals(2, items.size());
		Keyword_item module = (Keyword_item) items.elementAt(0);
		assertEquals("One", module.getWord());
		assertEquals(new URL(codebase + "modules/one/content/index.htm"), module.getLink());
		Keyword_item plain = (Keyword_item) items.elementAt(1);
		assertEquals("Alpha", plain.getWord());
		assertEquals(new URL(codebase + "modules/one/content/index.htm#x"), plain.getLink());
		// A plain keyword line is expected to gain a paragraph naming its module, and its relative
		// href becomes absolute.
		assertEquals("<p>From the module one</p><p><a href=\"" + codebase
				+ "modules/one/content/index.htm#x\">See <word>Alpha</word></a></p>", plain.getHTMLString());
	}

	@Test
	public void headAndTailSplitAtTheBreakLine() throws IOException {
		write("modules/glossary.htm", "<html>\n<body>\n<!--BREAK-->\n</body>\n</html>\n");
		Glossary_db db = new Glossary_db();
		// The head is the lines before the BREAK comment joined without newlines, and the tail is
		// the lines after it.
		loader.loadHeadNTail(folder.getRoot().toURI().toURL(), db, "modules/glossary.htm");
		assertEquals("<html><body>", db.getHtmlHead());
		assertEquals("</body></html>", db.getHtmlTail());
		// A missing page is expected to set both head and tail to empty strings, replacing the
		// values from the previous load.
		loader.loadHeadNTail(folder.getRoot().toURI().toURL(), db, "modules/missing.htm");
		assertEquals("", db.getHtmlHead());
		assertEquals("", db.getHtmlTail());
	}
}
