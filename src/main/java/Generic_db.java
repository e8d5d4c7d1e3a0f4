import java.util.Enumeration;
import java.util.Vector;

/**
 * Generic_db class is a generic class
 * that deals with the database aspect
 * of the tool. It has members that hold the
 * database information that is extracted
 * from the modules. The Generic_db class
 * was built as a baseclass so Glossary_db
 * and Keyword_db could inherit off of
 * it, since the two classes share
 * a high degree of similarity.
 * 
 *
 */
class Generic_db {
public Generic_db() {
}

/** a vector that holds all of the Generic_items */
protected Vector item_vector = new Vector();

/** a vector that holds the sorted words */
protected Vector sorted_item_vector = new Vector();

/** a string that contains the matches in HTML format*/
protected String htmlString;

/** a boolean used to know if a sort has already taken place */
protected boolean sorted = false;

/** a string that is to be pre-pended to every Db item */
protected String htmlHead;

/** is a string that is to be appended to every Db item */
protected String htmlTail;

/**
 * addItem adds a Generic_item to the 
 * item_vector
 */
public void addItem(Generic_item newItem) {
	item_vector.addElement(newItem);
}

public String getHtmlHead() {
	return htmlHead;
}

public String getHtmlTail() {
	return htmlTail;
}

/**
 * getItem_vector return all of the 
 * items within item_vector
 * @return
 */
public Vector getItem_vector() {
	return item_vector;
}

/**
 * isSorted checks to see if the sort
 * has been performed
 * @return true/false 
 */
public boolean isSorted() {
	return sorted;
}

/**
 * Search attempts to find the exact match of
 * the string word within the database. If none
 * are found, it looks for words beginning with
 * the first three letters of the string word.
 * @throws Error if no matches are found
 * @param word
 * @return Vector
 */
public Vector search(String word) throws Error {
	// Matching ignores case. A null word throws NullPointerException, and no match is reported by
	// throwing Error rather than returning an empty vector.
	Vector results = new Vector ();
	Enumeration gItems = item_vector.elements();

	if (gItems.hasMoreElements()){
	    while(gItems.hasMoreElements()) {
	    	Generic_item gItem = (Generic_item)gItems.nextElement();
	    	String itemWord = gItem.getWord().toLowerCase();
			String searchWord = word.toLowerCase();
	    	if (itemWord.equals(searchWord)) {
				results.addElement(gItem);
			}
		}
	}
	// No exact match: fall back to the first three letters
	if (results.isEmpty()){ 
		gItems = item_vector.elements();
		if (gItems.hasMoreElements()){
			while (gItems.hasMoreElements()) {
				Generic_item gItem = (Generic_item)gItems.nextElement();
				String itemWord = gItem.getWord().toLowerCase();
				String searchWord = word.toLowerCase();
				// regionMatches is false when either string is shorter than three characters, so
				// short words never match by prefix. Example: "cat" matches "catalog", but "ca"
				// matches nothing.
				if (itemWord.regionMatches(true,0,searchWord, 0, 3)) {
					results.addElement(gItem);
				}
			}
		}
	}
	if (results.isEmpty()){ 
		throw new Error ("There are no matches");
	}
	return results;
}

/**
 * Search attempts to find the matches of
 * the string word the database. Usually
 * it is called when we want to find all
 * matches within the matches. The boolean
 * variable only adds a second bit of 
 * processing into the routine.
 * @param word
 * @param display
 * @return Vector
 */
public Vector search(String word, boolean display) throws Error {
	// With display true only exact matches are kept; sortToTree relies on this to gather the items
	// of one word.
	Vector results = new Vector ();
	Enumeration gItems = item_vector.elements();
	if (gItems.hasMoreElements()){
		while(gItems.hasMoreElements()){
	    	Generic_item gItem = (Generic_item)gItems.nextElement();
	    	String itemWord = gItem.getWord().toLowerCase();
			String searchWord = word.toLowerCase();
	    	if (itemWord.equals(searchWord)) {
				results.addElement(gItem);
			}
		}
	}
	
	if (!display && results.isEmpty()){ // fall back to the first three letters
		gItems = item_vector.elements();
		if (gItems.hasMoreElements()){
			while (gItems.hasMoreElements()) {
				Generic_item gItem = (Generic_item)gItems.nextElement();
				String itemWord = gItem.getWord().toLowerCase();
				String searchWord = word.toLowerCase();
				if (itemWord.regionMatches(true,0,searchWord, 0, 3)) {
					results.addElement(gItem);
				}
			}
		}
	}
	
	if (results.isEmpty()){ 
		throw new Error ("There are no matches");
	}
	return results;

}

/**
 * setHtmlHead sets the HTML header for every
 * search result
 * @param newHtmlHead
 */
public void setHtmlHead(String newHtmlHead) {
	htmlHead = newHtmlHead;
}

/**
 * setHtmlTail sets the HTML tail for every
 * search result
 * @param newHtmlTail
 */
public void setHtmlTail(String newHtmlTail) {
	htmlTail = newHtmlTail;
}

protected void setSorted(boolean newSorted) {
	sorted = newSorted;
}

/**
 * size returns the size of the database
 * @return
 */
public int size() {
	return item_vector.size();
}

/**
 * sort is a utility function that merge-sorts
 * a vector of strings into alphabetical order.
 * This method requires that the information
 * sent to it be a vector of strings.
 * @param vector
 * @return Vector
 */
public Vector sort(Vector vector) {
	// The input vector is consumed: a pair is swapped in place and larger vectors are emptied, so
	// only the returned vector should be used. An empty vector gives a new empty one. Comparison
	// is case sensitive.
	Vector newWords;
	Vector words;
	Vector returningWords = new Vector ();
	int size = vector.size();

	if(size == 1) { 
		return vector;
	}
	else if(size == 2){
		if ((((String)vector.firstElement()).compareTo((String)vector.lastElement())) <= 0) {
			// first <= second
			return vector;
		}
		else {
			// Swaps a pair: ["b","a"] becomes ["a","b","a"], then the old last element at index 2
			// is removed.
			vector.insertElementAt(vector.lastElement(),0);
			vector.removeElementAt(2);
			return vector;
		}
	}
	else if(size >= 3) {
		int halfsize = size/2;

		
		int i=0;
		newWords = new Vector();
		// Moves halfsize+1 elements to the left half; for size 5 that is 3 left and 2 right, so
		// both halves are non-empty for any size of 3 or more.
		for (i=0; i <= halfsize; i++) {
			Object word = vector.firstElement();
			vector.removeElement(word);
			newWords.addElement(word);
		}
		newWords = sort(newWords);
		words = sort(vector);
		i=0;
		while (i < size) {
			if (((newWords.size() > 0) & (words.size() > 0))) {
				// Taking the left element on ties keeps equal strings in their input order.
				if ((((String)newWords.firstElement()).compareTo((String)words.firstElement())) <= 0){
					// first <= second
					returningWords.addElement(newWords.firstElement());
					newWords.removeElement(newWords.firstElement());
					i++;
				}
				else {
					returningWords.addElement(words.firstElement());
					words.removeElement(words.firstElement());
					i++;
				}
			}
			else if(newWords.size()>0) {
				while (newWords.size() > 0) {
					returningWords.addElement(newWords.firstElement());
					newWords.removeElement(newWords.firstElement());
					i++;	
				}
			}
			else {
				while (words.size() > 0) {
					returningWords.addElement(words.firstElement());
					words.removeElement(words.firstElement());
					i++;
				}
			}
		}
	}
	return returningWords;
}



/**
 * sortToTree creates the sorted Vector
 * of alphabetical order
 */
protected void sortToTree() {

	Vector words;
	words = new Vector();
	// Gathers each distinct lowercased word once, sorts them, then stores one Vector per word
	// holding every item with that word in any case. sorted_item_vector is not cleared first, so
	// every call appends another full set.
	Enumeration gItems = item_vector.elements();
	while (gItems.hasMoreElements()) {
		Generic_item gItem = (Generic_item)gItems.nextElement();
		if (!words.isEmpty()) {
			Enumeration words_enum = words.elements();
			boolean truth = false;
			while (words_enum.hasMoreElements()) {
				String word = (String)words_enum.nextElement();
				if (gItem.getWord().toLowerCase().equals(word)) {
					truth = true;
					break;
				}
				else {
					truth = false;
				}
			}
			if (!truth){
				words.addElement(new String(gItem.getWord().toLowerCase()));		
			}
		}
		else {
			words.addElement(new String(gItem.getWord().toLowerCase()));		
		}
	}
	words = sort(words);
	Enumeration words_enum = words.elements();
	
	while (words_enum.hasMoreElements()) {
		String word = new String((String)words_enum.nextElement());
		// The word came from an item, so the exact search always finds it and never throws.
		sorted_item_vector.addElement(search(word, true));
	}
	setSorted(true);
}
}
