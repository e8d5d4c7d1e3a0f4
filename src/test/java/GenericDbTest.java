/*
 * Checks the search and sort of the item databases. One helper fills a Glossary_db with words, and
 * another turns a result Vector back into its words so results compare as plain lists. A search
 * that finds nothing is expected to throw an Error whose message is "There are no matches".
 * assertNoMatch checks that message and fails if a result comes back instead.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

public class GenericDbTest {

	/**
	 * Adds the words in array order; the i-th word gets module name "mod" plus i, the definition
	 * "def" and a null last argument.
	 */
	private static Glossary_db glossary(String[] words) {
		Glossary_db db = new Glossary_db();
		for (int i = 0; i < words.length; i++)
			db.addItem(new Glossary_item(words[i], "mod" + i, "def", null));
		return db;
	}

	private static Vector words(Vector items) {
		Vector words = new Vector();
		for (int i = 0; i < items.size(); i++)
			words.addElement(((Generic_item) items.elementAt(i)).getWord());
		return words;
	}

	/**
	 * A true display flag selects the two-argument search with true. The return after the message
	 * check skips the fail below, so fail is reached only when search returned.
	 */
	private static void assertNoMatch(Generic_db db, String word, boolean display) {
		Vector found = null;
		try {
			found = display ? db.search(word, true) : db.search(word);
		} catch (Error expected) {
			assertEquals("There are no matches", expected.getMessage());
			return;
		}
		fail("search(" + word + ") found " + words(found));
	}

	@Test
	public void searchPrefersExactMatchesInAnyCase() {
		Glossary_db db = glossary(new String[] { "Module", "module", "Modules", "Search" });
		// Case is ignored, and "Modules" is left out because an exact match exists; the two hits
		// keep the order in which they were added.
		assertEquals(Arrays.asList("Module", "module"), words(db.search("MODULE")));
	}

	@Test
	public void searchFallsBackToTheFirstThreeLetters() {
		Glossary_db db = glossary(new String[] { "Module", "Modules", "Search", "Mo" });
		// "modal" has no exact match, so the first three letters "mod" select Module and Modules;
		// "Mo" is too short to share them.
		assertEquals(Arrays.asList("Module", "Modules"), words(db.search("modal")));
		// A word shorter than three letters matches only whole.
		assertEquals(Arrays.asList("Mo"), words(db.search("mo")));
		assertNoMatch(db, "se", false);
		assertNoMatch(db, "zebra", false);
		// With display set only exact matches count.
		assertNoMatch(db, "modal", true);
	}

	@Test
	public void sortOrdersStringsOfAnyCount() {
		Generic_db db = new Generic_db();
		// The cases cover zero, one, two and six strings, and the duplicate "b" must be kept.
		assertEquals(Arrays.asList(), db.sort(new Vector()));
		assertEquals(Arrays.asList("a"), db.sort(new Vector(Arrays.asList("a"))));
		assertEquals(Arrays.asList("a", "b"), db.sort(new Vector(Arrays.asList("b", "a"))));
		assertEquals(Arrays.asList("a", "b", "b", "c", "d", "e"),
				db.sort(new Vector(Arrays.asList("e", "b", "d", "a", "c", "b"))));
	}
}
