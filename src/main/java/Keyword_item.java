import java.net.URL;

/**
 * Keyword_item is basically a tuple-holding
 * class that stores a keyword, the module it
 * was found in, its link and its HTML fragment
 * 
 * 
 */
class Keyword_item extends Generic_item{

/** is the string name of the Module the keyword
 * resides in     
 */
public String about; 

/** lets you know if the match was at the beginning
 * or within the module */
public boolean isModLev;

/** a string that contains the HTML fragment from
 * the original Module, with the appropriate file
 * structure removed */
private String htmlFrag;

public Keyword_item() {
}

/**
 * Leaves htmlFrag null; see getHtmlFrag.
 */
public Keyword_item(String newGword, String newModName, boolean isModLevel, URL url) {
	setWord(newGword);
	setModName(newModName);
	setIsModLev(isModLevel);
	setLink(url);
}

public Keyword_item(String newGword, String newModName, boolean isModLevel, URL url, String frag) {
	setWord(newGword);
	setModName(newModName);
	setIsModLev(isModLevel);
	setLink(url);
	setHtmlFrag(frag);

}

/**
 * No constructor sets about, so this returns null unless the field is assigned directly.
 */
public String getAbout() {
	return about;
}

public String getHTMLString() {

	return getHtmlFrag();
}

public String getHtmlFrag() {
	// htmlFrag and the module name must be set: String.concat throws NullPointerException on null,
	// so items made with the four-argument constructor cannot be rendered.
	String temp = new String ("<p>From the module ");
	temp = temp.concat(this.getModName());
	temp = temp.concat("</p>");
	temp = temp.concat(htmlFrag);
	return temp;
}

/**
 * Reads the link field inherited from Generic_item.
 */
public URL getLink() {
	return link;
}

public boolean isIsModLev() {
	return isModLev;
}

private void setAbout(String newAbout) {
	about = newAbout;
}

private void setHtmlFrag(String newHtmlFrag) {
	htmlFrag = newHtmlFrag;
}

private void setIsModLev(boolean newIsModLev) {
	isModLev = newIsModLev;
}

public void setLink(URL newLink) {
	link = newLink;
}
}
