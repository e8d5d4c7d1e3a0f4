import java.util.Vector;

	/**
	 * An IndexVector is a stack of URL strings
	 * with an index marking the current location.
	 */
	class IndexVector {

		/** is a vector of strings that can be parsed to a URL */
		private Vector urlStack = new Vector ();

		/** is an index that gives the current location in the stack */
		private int index = 0;

	public IndexVector() {
		// Slot 0 holds a placeholder, so index 0 means nothing has been pushed and pushed entries
		// start at 1.
		String bad = new String ("You should never see this");
		urlStack.addElement(bad);
	}

	/**
	 * back moves to the previous location in the
	 * stack and returns its string. NULL pointer
	 * Exception is thrown if it is already at the
	 * first location
	 * @throws NullPointerException
	 * @return Object
	 */
	public Object back() throws NullPointerException {
		Object url;
		if(index <= 1) {
			throw new NullPointerException();
		}
		else {
			// Moves down first, then returns the new current element, unlike pop.
			index--;
			url = urlStack.elementAt(index);
			return url;
			}
		}

	/**
	 * getIndex returns the current index
	 * @return int index
	 */
	private int getIndex() {
		return index;
	}

	private Vector getUrlStack() {
		return urlStack;
	}

	/**
	 * peek "peeks" into the stack to look at
	 * the string URL without removing it
	 * @throws NullPointerException
	 * @return Object
	 */
	public Object peek() throws NullPointerException {
		Object url;
		if(index == 0) {
			throw new NullPointerException();
		}
		else {
			url = urlStack.elementAt(index);
			return url;
		}
	}
	public Object pop() throws NullPointerException {
		Object url;
		if(index == 0)
			throw new NullPointerException();
		else {
			url = urlStack.elementAt(index);
			// The element stays in the vector; only the index moves down.
			index--;
			return url;
		}
	}
	public void push(String url) {
		index++;
		// Inserts without dropping entries above the index: [p, A, B] at index 1 plus C gives [p,
		// A, C, B].
		urlStack.insertElementAt(url, index);
	}
	private void setIndex(int newIndex) {
		index = newIndex;
	}
	private void setUrlStack(Vector newUrlStack) {
		urlStack = newUrlStack;
	}
	}
