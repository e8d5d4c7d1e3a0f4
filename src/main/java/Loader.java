/*
 * Builds the help system's module list, glossary and keyword stores, and page head and tail text
 * by reading files over URLs line by line. loadModules must run first: it fills the modules field
 * from modules.txt. loadGlossary and loadKeyword then walk that list, open each module's
 * glossary.htm or keywords.htm, and pass it to insertModGlos or insertModKey, which add items to
 * the store given. loadHeadNTail works on its own. Failures print a message and skip the file, or
 * the rest of it, instead of throwing.
 */
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;

class Loader {

    /**
     * Null until loadModules runs, so loadGlossary and loadKeyword fail before then. Each
     * loadModules call replaces it with a fresh list.
     */
    private Modules_db modules;


    public Loader() {
    }



    private void addItemGlossaryDB(Glossary_item newGlossaryItem, Glossary_db glosDB) {
	glosDB.addItem(newGlossaryItem);
    }

    private void addItemKeywordDB(Keyword_item newKeywordItem, Keyword_db keyDB) {
	keyDB.addItem(newKeywordItem);
    }

    public Modules_db getModules()
    {
	return modules;
   }

  /**
   * An entry is a line starting with "<entry>", then a line holding <term>...</term>, then
   * definition lines up to one starting with "</entry>". Each entry becomes one Glossary_item in
   * glos.
   */
  public void insertModGlos(Glossary_db glos, URL modURL, String moduleName) {

    String line=new String();
    StringBuffer def=new StringBuffer();
    // Starts as the file URL, so the open-failure message prints the glossary file's address. Each
    // entry then replaces it with the module's content index page.
    URL shortURL=modURL; 
	
    try {
  	LineNumberReader file = new LineNumberReader(new InputStreamReader(modURL.openStream()));
        while (line!=null) {
	    try {
		line = file.readLine();
		if(line!=null) {
		    if(line.startsWith("<entry>")) {

			line = file.readLine();
			int begin = line.indexOf("<term>") +6;
	    		int end = line.indexOf("</term>");
	    		String term = line.substring(begin, end);
			String urlString = modURL.toString();
			// Drops the last 12 characters, the length of "glossary.htm", which leaves the module
			// directory with its slash. For example, base/modules/intro/glossary.htm becomes
			// base/modules/intro/ and then base/modules/intro/content/index.htm.
			urlString = urlString.substring(0,urlString.length()-12);  
			urlString = urlString.concat("content/index.htm");
			try{
		  	    shortURL = new URL(urlString);	
			}
			catch (MalformedURLException mue2) {	System.out.println("url creating failed in insertModGlos");
			}

			// Definition lines are joined without separators. An <entry> with no closing "</entry>"
			// line takes the lines up to the end of the file.
			def = new StringBuffer();
			String defString = file.readLine();
			while(defString!=null && !defString.startsWith("</entry>")) {
			    def.append(defString);
			    defString = file.readLine();
			}

			Glossary_item item = new Glossary_item(term, moduleName, def.toString(), shortURL );
			glos.addItem(item);
		    }
		    // A line beginning with "//" ends the read. After an entry this tests the term line,
		    // because line still holds it.
		    if(line.startsWith("//")) {
			line=null;
		        }
		
	    	} 
	    }
	    catch (IOException ioe) {
 		System.out.println("read line failed");
		line=null;	
	    }
	}
	file.close();
    }
    catch ( IOException ioe3 ) { 
		System.out.println("The file glossary.htm in the following module was unavailable for reading Glossary items:");
		System.out.println(moduleName);
    		System.out.println("\n the file was thought to be at:");
		System.out.println(shortURL.toString());
    }
    return;
  }

  /**
   * Each line holding <word>...</word> becomes a Keyword_item whose flag is true only for lines
   * starting with "<modkey>". Its link is the text between the first and last double quote, taken
   * after the module directory has been inserted.
   */
  public void insertModKey(Keyword_db key, URL modURL, String moduleName) {

    String line=new String();
    StringBuffer lineBuffer = new StringBuffer();
    String term = new String();
    int begin;
    int end;
    StringBuffer intraMod_url = new StringBuffer();
    // Module directory with its trailing slash: 12 is the length of "keywords.htm", which
    // loadKeyword appends to the module link.
    String urlString = modURL.toString().substring(0,modURL.toString().length()-12);
    URL link=modURL;
    
  	try {
  	LineNumberReader file = new LineNumberReader(new InputStreamReader(modURL.openStream()));
        Keyword_item item;

	while (line!=null)

	{
		try {
		    line = file.readLine();
		    if (line!=null) {
		    	if (!line.startsWith("<modkey>")) {
			    // Lines with no <word>, such as blank lines between entries, hold no keyword.
			    if (!line.startsWith("//") && line.indexOf("<word>") != -1) {
			    
				lineBuffer = new StringBuffer(line);
				// The directory is spliced in at index 12 before the quotes are searched, so both
				// the parsed URL and the text stored in the item carry it. The line must be at
				// least 12 characters long.
				lineBuffer.insert(12, urlString);
				line = lineBuffer.toString();
				begin = line.indexOf("<word>")+ 6;
				end = line.indexOf("</word>");
				term = line.substring(begin, end);
				begin = line.indexOf("\"") + 1;
				end = line.lastIndexOf("\"");
				line = line.substring(begin, end);
				try{
		  	    		link = new URL(line);	
				}	
				catch (MalformedURLException mue2) {	System.out.println("url creating failed in insertModKey");
				}

				item = new Keyword_item(term, moduleName, false, link, lineBuffer.toString());
				key.addItem(item);
			    }
		    	}
		    	// The branch above has already cut line down to a URL, so a plain keyword line is
		    	// not handled again here.
		    	if (line.startsWith("<modkey>")) {

			    lineBuffer = new StringBuffer(line);
			    // 20 is the plain-line offset of 12 plus the 8 characters of "<modkey>".
			    lineBuffer.insert(20, urlString);
			    line = lineBuffer.toString();
			    begin = line.indexOf("<word>")+ 6;
			    end = line.indexOf("</word>");
			    term = line.substring(begin, end);
			    begin = line.indexOf("\"") + 1;
			    end = line.lastIndexOf("\"");
			    line = line.substring(begin, end);
			    try{
		  	    	link = new URL(line);	
			    }	
			    catch (MalformedURLException mue2) {System.out.println("url creating failed in insertModKey");
			    }

			    item = new Keyword_item(term, moduleName, true, link, lineBuffer.toString());
			    key.addItem(item);
                               }

		       
		    // A "//" line ends the read. Lines handled above are tested in their cut-down URL
		    // form.
		    if(line.startsWith("//")) {
		    	line=null;
                        }
	    	}
	    }
 	    catch (IOException ioe1) {
 		System.out.println("read line failed");
		line=null;	
		}

    }
	file.close();
}
    catch ( IOException ioe3 ) {
		System.out.println("The file keywords.htm in the following module was unavailable for reading Keywords:");
		System.out.println(moduleName);
    		System.out.println("\n the file was thought to be at:");
		System.out.println(urlString);
  }
  }




  /**
   * Opens link + "/glossary.htm" for each module in list order and returns the store it was given.
   */
  public Glossary_db loadGlossary(Glossary_db glossaryDB) {


	Enumeration mod = modules.getItem_vector().elements();
	if (mod.hasMoreElements())
	{
		while (mod.hasMoreElements())
		{
	    		Modules_item item = (Modules_item) mod.nextElement();
        		String glosString = item.getLink().toString();
			glosString = glosString.concat("/glossary.htm");
			String moduleName = item.toString();

	   		try {  
		    		URL glosURL = new URL(glosString);
				insertModGlos(glossaryDB, glosURL, moduleName);

			
    			} catch (MalformedURLException mue) { 
		    		System.out.println("URL was malformed");
			}

    		}
		return glossaryDB;
	}

	else 
	{
		System.out.println("there be no elements here");
		return glossaryDB;
	}
	


  }


   /**
    * Splits the file at the first line beginning with "<!--break-->", in any letter case. Lines
    * before it form the head and later lines the tail, joined without newlines. Marker lines are
    * dropped, but the line read just after a marker is appended unchecked. owner always receives
    * both strings, which are empty if nothing was read.
    */
   public void loadHeadNTail(URL codebase,Generic_db owner, String filename) {

    String headFile = new String(codebase.toString().concat(filename));
    StringBuffer temphead = new StringBuffer();
    StringBuffer temptail = new StringBuffer();
    String breakTag = new String("<!--break-->");
    String line=new String();
    StringBuffer temp = temphead;

    	try {
		URL url = new URL(headFile);
		try {
        		LineNumberReader file = new LineNumberReader(new InputStreamReader(url.openStream()));
 		        
		        while (line!=null) {
	   			try {
					line = file.readLine();
					if(line!=null) {
					    if(line.toLowerCase().startsWith(breakTag)) {
						line = file.readLine();
						temp = temptail;
						}
						if(line!=null)
							temp.append(line);
		    		}
 				}
    				catch (IOException ioe1) {
    					System.out.println("read line failed");
	    				line=null;	
	    			} 
			}
			file.close();
 		   }
    		catch ( IOException ioe3 ) { 
			System.out.println("The file about.htm used for generating the head and tail of the gloassry or keywords \n screen was unavailable for reading:");
    			System.out.println("\n the file was thought to be at:");
			System.out.println(headFile);
  		}
	}
    	catch (MalformedURLException mue) { 
 		System.out.println("URL is malformend");
	}

	owner.setHtmlHead(temphead.toString());
	owner.setHtmlTail(temptail.toString());

  }


  /**
   * Same walk as loadGlossary, over keywords.htm. The store passed in is returned even when the
   * list is empty.
   */
  public Keyword_db loadKeyword(Keyword_db KeywordDB) {


	Enumeration mod = modules.getItem_vector().elements();
	if (mod.hasMoreElements())
	{
		while (mod.hasMoreElements())
		{
	    		Modules_item item = (Modules_item) mod.nextElement();
        		String keyString = item.getLink().toString();
			keyString = keyString.concat("/keywords.htm");
			String moduleName = item.toString();
	   		try {  
		    		URL keyURL = new URL(keyString);
				insertModKey(KeywordDB, keyURL, moduleName);
			
    			} catch (MalformedURLException mue) { 
		    		System.out.println("URL was malformed");
			}
    		}
	}

	else System.out.println("there be no elements here");
	return KeywordDB;

  }


  
  /**
   * urlString is joined directly to "modules/modules.txt", so it needs its trailing slash. Each
   * line names a module folder under modules/. That folder's about.htm is read whole, without
   * newlines, and stored with the module, or an empty string is stored if it can't be opened.
   */
  public void loadModules(String urlString) {
  

	
    String modulesFile = new String(urlString.concat("modules/modules.txt"));

    String about = new String();
    String line=new String();
    String line2=new String();
    modules = new Modules_db();

    	try {
		URL url = new URL(modulesFile);
		try {
        		LineNumberReader file = new LineNumberReader(new InputStreamReader(url.openStream()));
		        while (line!=null) {
	   			try {
					line = file.readLine();
					if(line!=null) {
					    String modURLString = new String(urlString);
					    modURLString = modURLString.concat("modules/");
					    modURLString = modURLString.concat(line);
					    URL moduleURL = new URL(modURLString);

					    try {
			    		    	url = new URL(modURLString.concat("/about.htm"));
						try {
        						LineNumberReader file2 = new LineNumberReader(new InputStreamReader(url.openStream()));

				          		while (line2!=null) {
									try {
										line2 = file2.readLine();
										if(line2!=null) {
        										about = about.concat(line2);
										}
									} catch (IOException ioe2) {
    										System.out.println("read line failed");
		    								line2=null;	
									} 
								}
								file2.close();
 		   					}
    						catch ( IOException ioe3 ) { System.out.println("The file about.htm  was unavailable for reading:");
											}

			    		    	}
			    		    	catch (MalformedURLException mue) { 
				    			System.out.println("URL is malformend");
						}
				  	    	modules.addModule(line, moduleURL, about);
					    	// Reset before the next module: without line2 the inner loop would not
					    	// run again, and without about the next module would inherit this
					    	// text.
					    	line2=new String();
					    	about=new String();
		    			}
					}
 				catch (IOException ioe1) {
    					System.out.println("read line failed");
	    				line=null;	
				} 
			}
			file.close();
 		   }
    		catch ( IOException ioe3 ) { 
    			System.out.println("The file in the following module was unavailable for reading Modules:");
			System.out.println("modules.txt");
    			System.out.println("\n the file was thought to be at:");
			System.out.println(modulesFile);
  		}
	}
    	catch (MalformedURLException mue) { 
 		System.out.println("URL is malformend");
	}
   }
}
