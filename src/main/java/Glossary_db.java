import java.util.Enumeration;
import java.util.Vector;

import javax.swing.text.DefaultStyledDocument;

/**
 * Glossary_db class is a specific
 * class that deals with the Glossary_item 
 * aspect of the tool. It has members that 
 * hold the database information that is extracted
 * from the modules in the form of the glossary
 * items that it has a holding vector for. The Glossary_db 
 * inherits basic database properties from the 
 * Generic_db class. 
 * 
 *
 */
class Glossary_db extends Generic_db {

/** is the Document the glossary resides in */
private DefaultStyledDocument doc;

public Glossary_db() {
	doc = new DefaultStyledDocument();
}

public String getHtmlString() {
	return htmlString;
}

/**
 * makeResultHtmlString concatenates the the htmlHead,
 * glossary items, and htmlTail into one single
 * string. 
 * @param result
 * @return String htmlString
 */
public String makeResultHtmlString(Vector result) {
	// Every item gets its own word heading. Items must be Glossary_item, and a null head or tail
	// is appended as the text "null".
	StringBuffer lineSBuffer;
	lineSBuffer = new StringBuffer();
	lineSBuffer.append(getHtmlHead());

	Enumeration gItems = result.elements();
	while (gItems.hasMoreElements()) {
		Glossary_item gItem = (Glossary_item)gItems.nextElement();
		lineSBuffer.append(gItem.getHTMLStringB(true));
	}
	lineSBuffer.append(getHtmlTail());
	
	return new String (lineSBuffer);
}

/**
 * makeSortedHtmlString sorts the glossary items 
 * and concatenates the the htmlHead, glossary
 * items, and htmlTail into one single string.
 * @return String htmlString
 */ 
public String makeSortedHtmlString () {
	boolean truth = true;
	
	// The page is built once and cached in htmlString; items added later do not appear in it.
	if (htmlString == null){
		sortToTree();

		StringBuffer lineSBuffer;
		lineSBuffer = new StringBuffer();
		lineSBuffer.append(getHtmlHead());

		Enumeration sorted = sorted_item_vector.elements();
		while (sorted.hasMoreElements()) {
			truth = true;
			Enumeration gItems = ((Vector)sorted.nextElement()).elements();
			while (gItems.hasMoreElements()) {
				Glossary_item gItem = (Glossary_item)gItems.nextElement();
				// The heading is written once per group, using the first item's word as stored,
				// since groups are matched ignoring case.
				if (truth) {
					lineSBuffer.append("<p><font size=\"5\">");
					lineSBuffer.append(gItem.getWord());
					lineSBuffer.append("</font></p>");
				}
				truth=false;
				lineSBuffer.append(gItem.getHTMLStringB(false));
			}
		}
		lineSBuffer.append(getHtmlTail());
		htmlString = new String (lineSBuffer);
	}
	return htmlString;
}
}
