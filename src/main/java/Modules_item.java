/*
 * Module record that holds the about.htm text stored by Modules_db.addModule. getAbout and
 * getIndex append "/about.htm" or "/content/index.htm" to the module link, and return the bare
 * link if the joined text is not a valid URL.
 */
import java.net.MalformedURLException;
import java.net.URL;

class Modules_item extends Generic_item {

	private String aboutFile;
	
	public Modules_item() {
	}

	public URL getAbout() {

		URL url = getLink();
		try {

    			StringBuffer urlStringb = new StringBuffer(url.toString());
			urlStringb.append("/about.htm");
			url = new URL(urlStringb.toString());
		 	return url;
		}
		catch (MalformedURLException mue)
		{
		return url;
		}
	}

	public String getAboutFile() {

		return aboutFile;
	}

	public URL getIndex() {

		URL url = getLink();
		try {

    			StringBuffer urlStringb = new StringBuffer(url.toString());
			urlStringb.append("/content/index.htm");
			url = new URL(urlStringb.toString());
		 	return url;
		}
		catch (MalformedURLException mue)
		{
		return url;
		}
	}



	public void setAboutFile(String newAboutFile) {

		aboutFile = newAboutFile;
	}


}
