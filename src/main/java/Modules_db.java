import java.net.URL;

/**
 *
 * Modules_db is for Modules_items
 * Modules_items are for modules
 * modules are unhierachical collections of glossary and keyword items
**/


class Modules_db extends Generic_db {

    public Modules_db() {
    }



   /**
    * this method adds a Modules_item to Modules_db
    */

  public void addModule(String name, URL url, String about) {

    Modules_item element = new Modules_item();
    element.setModName(name);
    element.setLink(url);
    element.setAboutFile(about);
    // Modules are kept in the order added, so getModURL uses zero-based positions in that order.
    item_vector.addElement(element);
  } 



  public URL getModURL(int index) {

	Modules_item mod = (Modules_item) item_vector.elementAt(index);
	URL url = mod.getLink();
	return url;
} 

  public String toString() {
      return super.toString();
  }



}
