import java.net.URL;

/**
 * Generic_item is an item that is to be
 * parsed or searched for. It is built as
 * a base class so that the subclasses
 * can have fine-tuned data structures.
 *
 */
class Generic_item {

/** has the link to the proper module */
protected URL link;

/** has the string name of the module */
protected String modName;

/** has the string word to be parsed or searched for */
public String word;

public Generic_item () {
}

/**
 * getLink returns the link that is to be
 * used to access the module the search
 * result is in
 * @return
 */
public URL getLink() {
	return link;
}

/**
 * getModName returns the name of the
 * module the search result is in
 * @return
 */
public String getModName() {
	return modName;
}

/**
 * getWord returns the string word that
 * is being searched for
 * @return
 */
public String getWord() {
	return word;
}

/**
 * Glossary_item declares its own private link field, but this setter and getLink write and read
 * the field declared here.
 */
public void setLink(URL newLink) {
	link = newLink;
}

public void setModName(String newModName) {
	modName = newModName;
}

/**
 * setWord sets the string word that is to
 * be searched for
 * @param newWord
 */
protected void setWord(String newWord) {
	word = newWord;
}

/**
 * An item prints as its module name, not its word.
 */
public String toString() {
	return modName;
}
}
