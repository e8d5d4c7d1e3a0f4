import java.util.Enumeration;
import java.util.Vector;

/**
 * Keyword_db class is a specific
 * class that deals with the Keyword
 * aspect of the tool. It has members that 
 * hold the database information that is extracted
 * from the modules in the form of the Keyword
 * items that it has a holding vector for. The Keyword_db 
 * inherits basic database properties from the 
 * Generic_db class.
 * 
 *
 */
class Keyword_db extends Generic_db{

public Keyword_db() {
}

public void makeHtmlString(){ }

/**
 * makeResultHtmlString concatenates the the htmlHead,
 * keyword items, and htmlTail into one single
 * string. 
 * @param result
 * @return String htmlString
 */
public String makeResultHtmlString(Vector result) {
	// Unlike the glossary, no word heading is added; each item supplies its own module line. Items
	// must be Keyword_item.
	StringBuffer lineSBuffer;
	lineSBuffer = new StringBuffer();
	lineSBuffer.append(getHtmlHead());

	Enumeration kItems = result.elements();
	while (kItems.hasMoreElements()) {
		Keyword_item kItem = (Keyword_item)kItems.nextElement();
		lineSBuffer.append(kItem.getHTMLString());
	}
	lineSBuffer.append(getHtmlTail());
	return new String (lineSBuffer);
}

/**
 * makeSortedHtmlString sorts the Keyword items
 * and concatenates the the htmlHead, keyword
 * items, and htmlTail into one single string.
 * @return String htmlString
 */
public String makeSortedHtmlString () {
	boolean truth = true;
	// Built once and cached in htmlString, so items added later are not shown.
	if (htmlString == null){
		sortToTree();

		StringBuffer lineSBuffer;
		lineSBuffer = new StringBuffer();
		lineSBuffer.append(getHtmlHead());

		Enumeration sorted = sorted_item_vector.elements();
		while (sorted.hasMoreElements()) {
			truth = true;
			Enumeration kItems = ((Vector)sorted.nextElement()).elements();
			while (kItems.hasMoreElements()) {
				Keyword_item kItem = (Keyword_item)kItems.nextElement();
				// The word heading is written once per group, from the first item's word as
				// stored.
				if (truth) {
					lineSBuffer.append("<p><font size=\"5\">");
					lineSBuffer.append(kItem.getWord());
					lineSBuffer.append("</font></p>");
				}
				truth=false;
				lineSBuffer.append(kItem.getHTMLString());
			}
		}
		lineSBuffer.append(getHtmlTail());
		htmlString = new String (lineSBuffer);
	}
	return htmlString;
}

}
