/*
 * Loads module, glossary and keyword data from an applet codebase URL when constructed, reports
 * progress on the applet status line, and then exposes the results through getters. The Loader
 * reads the modules first, and setModules copies them out of it. Each database is then filled and
 * given its head and tail HTML from files under the codebase. Once loading ends, load is null, so
 * getLoad returns null.
 */
import java.applet.AppletContext;
import java.net.URL;

/**  
* @see Loader
* @see Glossary_db
* @see Keyword_db
* @see Modules_db
*/
class DBWrapper {
	protected Loader load = new Loader ();
	private Glossary_db glossaryDB = new Glossary_db ();
	private Keyword_db keywordDB; 
	protected Modules_db modules;
	protected AppletContext context;

public DBWrapper() {
}

public DBWrapper(AppletContext context, URL codebase) {
	// This must run before buildData, which calls showStatus on the context.
	setContext(context);	
	buildData (codebase);
}


private void buildData(URL url) {

	load.loadModules(url.toString());
	setModules();
	context.showStatus ("Loading Glossary information from Modules");
	glossaryDB= new Glossary_db();
	load.loadGlossary(glossaryDB);
	load.loadHeadNTail(url, glossaryDB, "modules/glossary.htm");
	context.showStatus ("Loading Keyword information");
	keywordDB= new Keyword_db();
	load.loadKeyword(keywordDB);
	load.loadHeadNTail(url, keywordDB, "modules/keywords.htm");
	context.showStatus ("All information has been loaded");
	// Any later call to setModules would dereference this null loader.
	load = null;
}

public AppletContext getContext() {
	return context;
}

public Glossary_db getGlossaryDB() {
	return glossaryDB;
}

public Keyword_db getKeywordDB() {
	return keywordDB;
}

public Loader getLoad() {
	return load;
}

public Modules_db getModules() {
	return modules;
}

protected void setContext(AppletContext newContext) {
	context = newContext;
}

private void setGlossaryDB(Glossary_db newGlossaryDB) {
	glossaryDB = newGlossaryDB;
}

private void setKeywordDB(Keyword_db newKeywordDB) {
	keywordDB = newKeywordDB;
}

private void setLoad(Loader newLoad) {
	load = newLoad;
}

protected void setModules() {
	modules = load.getModules();
}
}
