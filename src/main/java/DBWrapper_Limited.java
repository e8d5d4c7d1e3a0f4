/*
 * Loads only the module data, so the glossary stays the empty one the base class creates and
 * keywordDB stays null.
 */
import java.applet.AppletContext;
import java.net.URL;

/**
 * @see Loader
 * @see Glossary_db
 * @see Keyword_db
 * @see Modules_db
 */

class DBWrapper_Limited extends DBWrapper {
public DBWrapper_Limited(AppletContext context, URL codebase) {
	setContext(context);	
	buildData (codebase);
}


private void buildData(URL url) {
	setContext (context);
	load.loadModules(url.toString());
	setModules();
	context.showStatus ("All information has been loaded");
	load = null;
}
}
