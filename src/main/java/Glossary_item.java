import java.net.URL;

/**
 * Glossary_item is basically a tuple-holding
 * class that stores a word, its definition
 * and its location
 * 
 * 
 */
class Glossary_item extends Generic_item {

/** is string definition of the word that can be in HTML format */
public String gwordDef;

/** is the URL that connects to the place the word definition is stored */
private URL link;

/** is the int offset of the word definition in the Glossary file*/
private int location;

public Glossary_item(){
}

public Glossary_item(String newGword, String newModName, String newGwordDef, URL url){
	setWord(newGword);
	setModName(newModName);
	setGwordDef(newGwordDef);
	setLink(url);
}

public String getGwordDef() {
	return gwordDef;
}
/**
 * needWord adds a heading with the word. The link must be set, or toString throws
 * NullPointerException; the definition is appended as is, so HTML in it is kept.
 */
public StringBuffer getHTMLStringB(boolean needWord) {
	StringBuffer lineSBuffer;
	lineSBuffer = new StringBuffer();

	if (needWord) {
		lineSBuffer.append("<p><font size=\"5\">");
		lineSBuffer.append(getWord());
		lineSBuffer.append("</font></p>");
	}
	
	lineSBuffer.append("<p><a href=\"");
	lineSBuffer.append(getLink().toString());
	// The link opens in the frame or window named main.
	lineSBuffer.append("\" target =\"main\">");
	lineSBuffer.append(getModName());
	lineSBuffer.append("</a></p>");
	
	lineSBuffer.append("<p>");
	lineSBuffer.append(getGwordDef());
	lineSBuffer.append("</p>");
	
	return lineSBuffer;

}

public int getLocation() {
	return location;
}

public String getwordDef() {
	return gwordDef;
}

private void setGwordDef(String newGwordDef) {
	gwordDef = newGwordDef;
}

public void setLocation(int newLocation) {
	location = newLocation;
}
}
