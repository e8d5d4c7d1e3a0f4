/*
 * Shows a small applet button that opens a separate window for browsing modules, a glossary and
 * keywords, all fed from a DBWrapper built on the applet's code base. init puts the button in the
 * applet, builds the whole window through lazy getters, wires the listeners, creates storage and
 * then fills the module combo, in that order because initConnections reads the component fields
 * directly and the handlers read storage. Button, combo, text field and tab events go through the
 * shared EventHandler to the connEtoC wrappers, which call the handler methods and print any
 * Throwable rather than let it propagate. The handlers render HTML strings into read-only editor
 * panes, and activated hyperlinks in any pane open through the applet context in the frame named
 * MainFrame.
 */
import java.applet.AppletContext;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.io.LineNumberReader;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

public class PMembedable extends JApplet implements KeyListener, MouseListener, MouseMotionListener {
	private JTabbedPane JTabbedPane1 = null;
	private JComboBox ModSelectCombo = null;
	private JButton SearchButton = null;
	private JTextField SearchText = null;
	private JButton ShowAllButton = null;
	private JPanel JGlossaryPanel2 = null;
	private JPanel JKeywordPanel3 = null;
	private JPanel JModSelectPane1 = null;
	private JEditorPane JAboutEditorPane3 = null;
	private JPanel JAboutPanel2 = null;
	private JScrollPane JAboutScrollPane4 = null;
	private JEditorPane JGlossaryEditorPane = null;
	private JScrollPane JGlossaryScrollPane1 = null;
	private JEditorPane JKeywordEditorPane2 = null;
	private JScrollPane JKeywordScrollPane2 = null;
	private JButton JModLoadButton1 = null;
	private JEditorPane JModSelectEditorPane2 = null;
	private JScrollPane JModSelectScrollPane3 = null;
	private JPanel JPMPanel1 = null;
	/**
	 * One listener instance serves every button, the combo, the text field and the tab pane; it
	 * tells them apart by event source.
	 */
	EventHandler EventHandler = new EventHandler();
	private JButton JButton1 = null;
	private JDialog JDialog1 = null;
	private JPanel JDialogContentPane = null;
	private JTextPane JLabel1 = null;
	private JButton loadButton = null;
	/**
	 * Built in init and kept for the applet's lifetime; the load button only makes it visible
	 * again.
	 */
	private JFrame PMFrame = null;
	/**
	 * Assigned in init from getAppletContext() and used for the status-line messages.
	 */
	private AppletContext context;
	/**
	 * Source of module, glossary and keyword data, created in init from the context and code base
	 * and read by every handler, so no handler may run before init assigns it.
	 */
	private DBWrapper storage;

	/**
	 * Routes events by comparing the source with the cached object each getter returns; because
	 * every getter hands back the same instance on each call, identity comparison finds the right
	 * component.
	 */
	class EventHandler implements ChangeListener, ActionListener {
		public void actionPerformed(ActionEvent e) {
			if (e.getSource() == PMembedable.this.getSearchText())
				connEtoC1(e);
			if (e.getSource() == PMembedable.this.getSearchButton())
				connEtoC2(e);
			if (e.getSource() == PMembedable.this.getModSelectCombo())
				connEtoC3(e);
			if (e.getSource() == PMembedable.this.getShowAllButton())
				connEtoC4(e);
			if (e.getSource() == PMembedable.this.getJModLoadButton1())
				connEtoC6(e);
			if (e.getSource() == PMembedable.this.getLoadButton())
				connEtoC7(e);
		};
		/**
		 * Only the tab pane sends change events here, including the tab switches made in code by
		 * the search, show-all and combo handlers.
		 */
		public void stateChanged(ChangeEvent e) {
			if (e.getSource() == PMembedable.this.getJTabbedPane1())
				connEtoC5(e);
		};
	};

	/**
	 * Each connEtoC wrapper calls one handler and passes any Throwable to handleException, so a
	 * failing handler is printed and the event thread carries on.
	 */
	private void connEtoC1(ActionEvent arg1) {
		try {
			this.searchText_ActionPerformed(arg1);
		} catch (java.lang.Throwable te) {
			handleException(te);
		}
	}

	private void connEtoC2(ActionEvent arg1) {
		try {
			this.searchButton_ActionPerformed(arg1);
		} catch (java.lang.Throwable te) {
			handleException(te);
		}
	}

	private void connEtoC3(ActionEvent arg1) {
		try {
			this.modSelectCombo_ActionPerformed(arg1);
		} catch (java.lang.Throwable te) {
			handleException(te);
		}
	}

	private void connEtoC4(ActionEvent arg1) {
		try {
			this.showAllButton_ActionPerformed(arg1);
		} catch (java.lang.Throwable te) {
			handleException(te);
		}
	}

	private void connEtoC5(ChangeEvent arg1) {
		try {
			this.jTabbedPane1_StateChanged(arg1);
		} catch (java.lang.Throwable te) {
			handleException(te);
		}
	}

	private void connEtoC6(ActionEvent arg1) {
		try {
			this.jModLoadButton1_ActionPerformed(arg1);
		} catch (java.lang.Throwable te) {
			handleException(te);
		}
	}


	/**
	 * The frame is already built by init, so a click on the applet's button normally just shows it
	 * again.
	 */
	private void connEtoC7(ActionEvent arg1) {
		try {
			getPMFrame().setVisible(true);
		} catch (java.lang.Throwable te) {
			handleException(te);
		}
	}


	public String getAppletInfo() {
		return "wideAndShallow\n\nInsert the type's description here.\nCreation date: (04/01/00 22:17:59)\n@author: \n";
	}
	private AppletContext getContext() {
		return context;
	}

	/**
	 * Return the JAboutEditorPane3 property value.
	 * 
	 * @return JEditorPane
	 */
	private JEditorPane getJAboutEditorPane3() {
		// Builds the about pane once: fetches aboutpm.htm from the code base, makes its link
		// absolute and loads the result as HTML.
		if (JAboutEditorPane3 == null) {
			try {
				JAboutEditorPane3 = new JEditorPane();
				JAboutEditorPane3.setName("JAboutEditorPane3");
				// These bounds are overridden once the pane becomes a scroll pane's view, since
				// the viewport lays out its view; the other editor panes use the same values.
				JAboutEditorPane3.setBounds(0, 0, 6, 20);
				JAboutEditorPane3.setEditable(false);
				// With the HTML type, read parses the text as HTML, and a non-editable HTML pane
				// fires the hyperlink events that initConnections listens for.
				JAboutEditorPane3.setContentType("text/html");
				String line = new String();
				String about = new String();
				try {
					// A malformed URL or a failed open only prints a message and leaves about
					// empty, and that empty text then reaches the insert below.
					URL u = new URL(this.getCodeBase().toString() + "aboutpm.htm");
					LineNumberReader in;
					try {
						in = new LineNumberReader(new java.io.InputStreamReader(u.openStream()));
						// Lines are joined with no separator, so the page reaches the pane as one
						// line. If the file cannot be opened, about stays empty.
						while (line != null) {
							try {
								line = in.readLine();
								if (line != null) {
									about = about.concat(line);
								}
							}
							catch (java.io.IOException ioe) {
								// A read error ends the loop, keeping the text read so far.
								System.out.println("read line failed");
								line = null;
							}
						}
						in.close();
					}
					catch (java.io.IOException e) {
						System.out.println("The file about.htm  was unavailable for reading:");

					}
				}
				catch (MalformedURLException e) {
					System.out.println("URL is malformend");
				}
				
				// Insert the codebase into the about page in front of its link
				String codebase=this.getCodeBase().toString();
				// indexOf gives the first match only; for example, if the link text starts at 120,
				// the code base string goes in at 120 and the link becomes the code base followed
				// by aboutpm/content/index.htm.
				int index1=about.indexOf("aboutpm/content/index.htm");
				// The page must hold the link. Otherwise insert throws, the catch below prints it,
				// and the pane is left without content.
				StringBuffer buffer=new StringBuffer(about);
				buffer.insert(index1, codebase);
				about=buffer.toString();
				
				StringReader sr = new StringReader(about);
				try {
					// read replaces the pane's document with one parsed from the reader by the
					// pane's HTML kit; the current document is passed only as the stream
					// description.
					JAboutEditorPane3.read(sr, JAboutEditorPane3.getDocument());
				} catch (java.io.IOException e) {
					context.showStatus("java.io.IOExecption e");
				}
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return JAboutEditorPane3;
	}
	/**
	 * Return the JAboutPanel2 property value.
	 * 
	 * @return JPanel
	 */
	private JPanel getJAboutPanel2() {
		// Like the other getters, creates its component on the first call and caches it; the inner
		// getJAboutPanel2() call returns the field just assigned. A throw after construction is
		// printed and leaves a partly configured component that later calls return unchanged.
		if (JAboutPanel2 == null) {
			try {
				JAboutPanel2 = new JPanel();
				JAboutPanel2.setName("JAboutPanel2");
				// Null layout: each child is placed only by its setBounds values, so resizing the
				// window does not move or stretch it.
				JAboutPanel2.setLayout(null);
				getJAboutPanel2().add(getJAboutScrollPane4(), getJAboutScrollPane4().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return JAboutPanel2;
	}
	/**
	 * Return the JAboutScrollPane4 property value.
	 * 
	 * @return JScrollPane
	 */
	private JScrollPane getJAboutScrollPane4() {
		if (JAboutScrollPane4 == null) {
			try {
				JAboutScrollPane4 = new JScrollPane();
				JAboutScrollPane4.setName("JAboutScrollPane4");
				// Same bounds as the glossary and keyword scroll panes, so those three tabs show a
				// 478 by 162 area.
				JAboutScrollPane4.setBounds(2, 2, 478, 162);
				JAboutScrollPane4.setToolTipText("Learn about were to get this software");
				getJAboutScrollPane4().setViewportView(getJAboutEditorPane3());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return JAboutScrollPane4;
	}
	/**
	 * Return the JButton1 property value.
	 * 
	 * @return JButton
	 */
	private JButton getJButton1() {
		// Button of the Load Error dialog, placed below the message pane.
		if (JButton1 == null) {
			try {
				JButton1 = new JButton();
				JButton1.setName("JButton1");
				JButton1.setText("JButton1");
				JButton1.setBounds(22, 89, 181, 26);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return JButton1;
	}
	/**
	 * Return the JDialog1 property value.
	 * 
	 * @return JDialog
	 */
	private JDialog getJDialog1() {
		if (JDialog1 == null) {
			try {
				JDialog1 = new JDialog();
				JDialog1.setName("JDialog1");
				// Closing disposes the dialog, but getJDialog1 still returns the same cached
				// object afterwards.
				JDialog1.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
				JDialog1.setBounds(143, 350, 225, 124);
				JDialog1.setTitle("Load Error");
				getJDialog1().setContentPane(getJDialogContentPane());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return JDialog1;
	}
	/**
	 * Return the JDialogContentPane property value.
	 * 
	 * @return JPanel
	 */
	private JPanel getJDialogContentPane() {
		// The message pane and button both start at x 22, stacked at y 15 and y 89.
		if (JDialogContentPane == null) {
			try {
				JDialogContentPane = new JPanel();
				JDialogContentPane.setName("JDialogContentPane");
				JDialogContentPane.setLayout(null);
				getJDialogContentPane().add(getJLabel1(), getJLabel1().getName());
				getJDialogContentPane().add(getJButton1(), getJButton1().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return JDialogContentPane;
	}
	/**
	 * Return the JGlossaryEditorPane property value.
	 * 
	 * @return JEditorPane
	 */
	private JEditorPane getJGlossaryEditorPane() {
		if (JGlossaryEditorPane == null) {
			try {
				JGlossaryEditorPane = new JEditorPane();
				JGlossaryEditorPane.setName("JGlossaryEditorPane1");
				JGlossaryEditorPane.setBounds(0, 0, 6, 20);
				// Read-only, so the pane only displays what the handlers load into it.
				JGlossaryEditorPane.setEditable(false);
				JGlossaryEditorPane.setContentType("text/html");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return JGlossaryEditorPane;
	}
	/**
	 * Return the JGlossaryPanel2 property value.
	 * 
	 * @return JPanel
	 */
	private JPanel getJGlossaryPanel2() {
		if (JGlossaryPanel2 == null) {
			try {
				JGlossaryPanel2 = new JPanel();
				JGlossaryPanel2.setName("JGlossaryPanel2");
				JGlossaryPanel2.setLayout(null);
				getJGlossaryPanel2().add(getJGlossaryScrollPane1(), getJGlossaryScrollPane1().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return JGlossaryPanel2;
	}
	/**
	 * Return the JGlossaryScrollPane1 property value.
	 * 
	 * @return JScrollPane
	 */
	private JScrollPane getJGlossaryScrollPane1() {
		if (JGlossaryScrollPane1 == null) {
			try {
				JGlossaryScrollPane1 = new JScrollPane();
				JGlossaryScrollPane1.setName("JGlossaryScrollPane1");
				JGlossaryScrollPane1.setBounds(2, 2, 478, 162);
				getJGlossaryScrollPane1().setViewportView(getJGlossaryEditorPane());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return JGlossaryScrollPane1;
	}
	/**
	 * Return the JKeywordEditorPane2 property value.
	 * 
	 * @return JEditorPane
	 */
	private JEditorPane getJKeywordEditorPane2() {
		if (JKeywordEditorPane2 == null) {
			try {
				JKeywordEditorPane2 = new JEditorPane();
				JKeywordEditorPane2.setName("JKeywordEditorPane2");
				JKeywordEditorPane2.setBounds(0, 0, 6, 20);
				JKeywordEditorPane2.setEditable(false);
				JKeywordEditorPane2.setContentType("text/html");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return JKeywordEditorPane2;
	}
	/**
	 * Return the JKeywordPanel3 property value.
	 * 
	 * @return JPanel
	 */
	private JPanel getJKeywordPanel3() {
		if (JKeywordPanel3 == null) {
			try {
				JKeywordPanel3 = new JPanel();
				JKeywordPanel3.setName("JKeywordPanel3");
				JKeywordPanel3.setLayout(null);
				getJKeywordPanel3().add(getJKeywordScrollPane2(), getJKeywordScrollPane2().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return JKeywordPanel3;
	}
	/**
	 * Return the JKeywordScrollPane2 property value.
	 * 
	 * @return JScrollPane
	 */
	private JScrollPane getJKeywordScrollPane2() {
		if (JKeywordScrollPane2 == null) {
			try {
				JKeywordScrollPane2 = new JScrollPane();
				JKeywordScrollPane2.setName("JKeywordScrollPane2");
				JKeywordScrollPane2.setBounds(2, 2, 478, 162);
				getJKeywordScrollPane2().setViewportView(getJKeywordEditorPane2());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return JKeywordScrollPane2;
	}
	/**
	 * Return the JLabel1 property value.
	 * 
	 * @return JTextPane
	 */
	private JTextPane getJLabel1() {
		if (JLabel1 == null) {
			try {
				JLabel1 = new JTextPane();
				JLabel1.setName("JLabel1");
				// Fixed message shown in the Load Error dialog.
				JLabel1.setText("I'm Sorry due to a content error we are unable to display the content you requested.");
				JLabel1.setBounds(22, 15, 181, 67);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return JLabel1;
	}
	/**
	 * Return the JModLoadButton1 property value.
	 * 
	 * @return JButton
	 */
	private JButton getJModLoadButton1() {
		if (JModLoadButton1 == null) {
			try {
				JModLoadButton1 = new JButton();
				JModLoadButton1.setName("JModLoadButton1");
				// getResource looks for ModBut.gif at the classpath root; if it is absent the null
				// URL makes ImageIcon throw, and the button is kept without an icon.
				JModLoadButton1.setIcon(new ImageIcon(getClass().getResource("/ModBut.gif")));
				JModLoadButton1.setText("");
				// The tall, narrow button fills the left strip of the Module Select tab; the
				// scroll pane starts at x 34, just to its right.
				JModLoadButton1.setBounds(2, 2, 30, 162);
				JModLoadButton1.setActionCommand("");
				JModLoadButton1.setToolTipText("Load this module in the broswer");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return JModLoadButton1;
	}
	/**
	 * Return the JModSelectEditorPane2 property value.
	 * 
	 * @return JEditorPane
	 */
	private JEditorPane getJModSelectEditorPane2() {
		if (JModSelectEditorPane2 == null) {
			try {
				JModSelectEditorPane2 = new JEditorPane();
				JModSelectEditorPane2.setName("JModSelectEditorPane2");
				JModSelectEditorPane2.setBounds(0, 0, 6, 20);
				JModSelectEditorPane2.setEditable(false);
				JModSelectEditorPane2.setContentType("text/html");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return JModSelectEditorPane2;
	}
	/**
	 * Return the JModSelectPane1 property value.
	 * 
	 * @return JPanel
	 */
	private JPanel getJModSelectPane1() {
		if (JModSelectPane1 == null) {
			try {
				JModSelectPane1 = new JPanel();
				JModSelectPane1.setName("JModSelectPane1");
				JModSelectPane1.setLayout(null);
				getJModSelectPane1().add(getJModLoadButton1(), getJModLoadButton1().getName());
				getJModSelectPane1().add(getJModSelectScrollPane3(), getJModSelectScrollPane3().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return JModSelectPane1;
	}
	/**
	 * Return the JModSelectScrollPane3 property value.
	 * 
	 * @return JScrollPane
	 */
	private JScrollPane getJModSelectScrollPane3() {
		if (JModSelectScrollPane3 == null) {
			try {
				JModSelectScrollPane3 = new JScrollPane();
				JModSelectScrollPane3.setName("JModSelectScrollPane3");
				JModSelectScrollPane3.setBounds(34, 2, 445, 162);
				getJModSelectScrollPane3().setViewportView(getJModSelectEditorPane2());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return JModSelectScrollPane3;
	}
	/**
	 * Return the JPMPanel1 property value.
	 * 
	 * @return JPanel
	 */
	private JPanel getJPMPanel1() {
		if (JPMPanel1 == null) {
			try {
				JPMPanel1 = new JPanel();
				JPMPanel1.setName("JPMPanel1");
				JPMPanel1.setLayout(null);
				// Top row by x: text field at 1, search button at 151, combo at 302, show-all
				// button at 449, each 27 high, with the tab pane below from y 29.
				getJPMPanel1().add(getSearchText(), getSearchText().getName());
				getJPMPanel1().add(getSearchButton(), getSearchButton().getName());
				getJPMPanel1().add(getShowAllButton(), getShowAllButton().getName());
				getJPMPanel1().add(getModSelectCombo(), getModSelectCombo().getName());
				getJPMPanel1().add(getJTabbedPane1(), getJTabbedPane1().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return JPMPanel1;
	}
	/**
	 * Return the JTabbedPane1 property value.
	 * 
	 * @return JTabbedPane
	 */
	private JTabbedPane getJTabbedPane1() {
		if (JTabbedPane1 == null) {
			try {
				JTabbedPane1 = new JTabbedPane();
				JTabbedPane1.setName("JTabbedPane1");
				// Tabs sit on the left; their insertion indices 0 to 3 are the numbers the
				// handlers test with getSelectedIndex.
				JTabbedPane1.setTabPlacement(javax.swing.SwingConstants.LEFT);
				JTabbedPane1.setBounds(2, 29, 595, 169);
				JTabbedPane1.insertTab("Module Select", null, getJModSelectPane1(), null, 0);
				JTabbedPane1.insertTab("Glossary", null, getJGlossaryPanel2(), null, 1);
				JTabbedPane1.insertTab("Keywords", null, getJKeywordPanel3(), null, 2);
				JTabbedPane1.insertTab("About Box", null, getJAboutPanel2(), null, 3);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return JTabbedPane1;
	}
	private JButton getLoadButton() {
		if (loadButton == null) {
			try {
				loadButton = new JButton();
				loadButton.setName("loadButton");
				// Loaded from the classpath root like ModBut.gif; the 75 by 75 bounds match the
				// applet size set in init.
				loadButton.setIcon(new ImageIcon(getClass().getResource("/nettie1.gif")));
				loadButton.setText("");
				loadButton.setBounds(0, 0, 75, 75);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return loadButton;
	}
	/**
	 * Return the ModSelectCombo property value.
	 * 
	 * @return JComboBox
	 */
	private JComboBox getModSelectCombo() {
		if (ModSelectCombo == null) {
			try {
				ModSelectCombo = new JComboBox();
				ModSelectCombo.setName("ModSelectCombo");
				ModSelectCombo.setToolTipText("Select the Module you are interested in.");
				ModSelectCombo.setBounds(302, 1, 147, 27);
				// This second tool tip replaces the first; the search field and buttons follow the
				// same pattern.
				ModSelectCombo.setToolTipText("Select which module to learn about.");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ModSelectCombo;
	}
	/**
	 * Return the PMFrame property value.
	 * 
	 * @return JFrame
	 */
	private JFrame getPMFrame() {
		if (PMFrame == null) {
			try {
				PMFrame = new JFrame();
				PMFrame.setName("PMFrame");
				// Closing only hides the window, keeping its components and their contents for the
				// next click on the load button.
				PMFrame.setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
				PMFrame.setBounds(1, 10, 600, 240);
				// Building the content pane creates every control and tab through their getters,
				// which is why init calls getPMFrame before initConnections.
				getPMFrame().setContentPane(getJPMPanel1());
				PMFrame.setVisible(false);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return PMFrame;
	}
	/**
	 * Return the SearchButton property value.
	 * 
	 * @return JButton
	 */
	private JButton getSearchButton() {
		if (SearchButton == null) {
			try {
				SearchButton = new JButton();
				SearchButton.setName("SearchButton");
				SearchButton.setToolTipText("Search for Glossary items or Keywords if in that tab.");
				SearchButton.setText("Search");
				SearchButton.setBounds(151, 1, 150, 27);
				SearchButton.setToolTipText("Search for Glossary items unless you are in the Keywords tab.");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return SearchButton;
	}
	/**
	 * Return the SearchText property value.
	 * 
	 * @return JTextField
	 */
	private JTextField getSearchText() {
		if (SearchText == null) {
			try {
				SearchText = new JTextField();
				SearchText.setName("SearchText");
				SearchText.setToolTipText("Enter text to Seach on here.");
				SearchText.setBounds(1, 1, 150, 27);
				SearchText.setToolTipText("Enter text here to search on.");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return SearchText;
	}
	/**
	 * Return the ShowAllButton property value.
	 * 
	 * @return JButton
	 */
	private JButton getShowAllButton() {
		if (ShowAllButton == null) {
			try {
				ShowAllButton = new JButton();
				ShowAllButton.setName("ShowAllButton");
				ShowAllButton.setToolTipText("Show all entries in the Glossary or Keywords list.");
				ShowAllButton.setText("Show all Items");
				ShowAllButton.setBounds(449, 1, 150, 27);
				ShowAllButton.setToolTipText("Show all Glossary items unless you are in the Keywords tab");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ShowAllButton;
	}
	/**
	 * Prints the stack trace to standard output and returns, so every caller carries on after a
	 * failure.
	 */
	private void handleException(java.lang.Throwable exception) {
		System.out.println("--------- UNCAUGHT EXCEPTION ---------");
		exception.printStackTrace(System.out);
	}
	public void init() {
		try {
			setName("pm");
			// 75 by 75 matches the load button, which becomes the whole applet surface.
			setSize(75, 75);
			setContentPane(getLoadButton());
			// Must come before initConnections, which adds hyperlink listeners through the editor
			// pane fields rather than their getters.
			PMFrame = getPMFrame();
			initConnections();
			JRootPane rp = getRootPane();
			// Client property that Swing reads to skip its system event queue access check when
			// running in an applet.
			rp.putClientProperty("defeatSystemEventQueueCheck", Boolean.TRUE);
			setContext(this.getAppletContext());
			URL codebase = this.getCodeBase();
			// Storage needs both the context and the code base, so it is created only after
			// setContext.
			storage = new DBWrapper(getContext(),codebase);
			// Listeners are already attached, so adding the first combo item can select it and run
			// the combo handler, which reads storage; storage must therefore be assigned before
			// this call.
			loadModCombo();
		}
		catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * Any throw here, such as from a null pane field, goes up to init, which prints it and skips
	 * the storage and combo setup that follow.
	 */
	private void initConnections() throws Exception {
		// Only ACTIVATED events (clicks) open a link; every pane targets the frame named
		// MainFrame.
		JModSelectEditorPane2.addHyperlinkListener(new HyperlinkListener() {
			public void hyperlinkUpdate(HyperlinkEvent e) {
				if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
					getAppletContext().showDocument(e.getURL(), "MainFrame");
				}
			}
		});
		JGlossaryEditorPane.addHyperlinkListener(new HyperlinkListener() {
			public void hyperlinkUpdate(HyperlinkEvent e) {
				if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
					getAppletContext().showDocument(e.getURL(), "MainFrame");
				}
			}
		});
		JKeywordEditorPane2.addHyperlinkListener(new HyperlinkListener() {
			public void hyperlinkUpdate(HyperlinkEvent e) {
				if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
					getAppletContext().showDocument(e.getURL(), "MainFrame");
				}
			}
		});
		JAboutEditorPane3.addHyperlinkListener(new HyperlinkListener() {
			public void hyperlinkUpdate(HyperlinkEvent e) {
				if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
					// The about pane also prints each clicked URL.
					System.out.println(e.getURL().toString());
					getAppletContext().showDocument(e.getURL(), "MainFrame");
				}
			}
		});
		// All these sources share the one EventHandler.
		getSearchText().addActionListener(EventHandler);
		getSearchButton().addActionListener(EventHandler);
		getModSelectCombo().addActionListener(EventHandler);
		getShowAllButton().addActionListener(EventHandler);
		getJTabbedPane1().addChangeListener(EventHandler);
		getJModLoadButton1().addActionListener(EventHandler);
		getLoadButton().addActionListener(EventHandler);
	}
	/**
	 * Walks every module and, for each one whose toString() matches the selected combo entry under
	 * ==, shows its getIndex() in MainFrame; the loop does not stop at the first match.
	 */
	public void jModLoadButton1_ActionPerformed(ActionEvent actionEvent) {
		Modules_db modules = storage.getModules();
		Object selected = ModSelectCombo.getSelectedItem();
		Enumeration mod = modules.getItem_vector().elements();
		// With no modules only a message is printed, and the selected item, null for an empty
		// combo, is never read.
		if (mod.hasMoreElements() != false) {
			while (mod.hasMoreElements()) {
				Modules_item theMod = (Modules_item) (mod.nextElement());
				if (selected.toString() == theMod.toString()) {
					getAppletContext().showDocument(theMod.getIndex(), "MainFrame");
					System.out.println("LoadMod activated");
					System.out.println(theMod.getIndex());
				}
			}
		} else
			System.out.println("there be no elements here");
	}
	/**
	 * Only the Keywords tab (index 2) gives Search Keywords; Module Select, Glossary and About Box
	 * give Search Glossary, matching where searchButton_ActionPerformed sends the query.
	 */
	public void jTabbedPane1_StateChanged(ChangeEvent stateChangeEvent) {
		if (JTabbedPane1.getSelectedIndex() == 0)
			SearchButton.setText("Search Glossary");
		if (JTabbedPane1.getSelectedIndex() == 1)
			SearchButton.setText("Search Glossary");
		if (JTabbedPane1.getSelectedIndex() == 2)
			SearchButton.setText("Search Keywords");
		if (JTabbedPane1.getSelectedIndex() == 3)
			SearchButton.setText("Search Glossary");

	}
	/**
	 * The key and mouse callbacks only print their names; initConnections does not register this
	 * object for them.
	 */
	public void keyPressed(KeyEvent e) {
		System.out.println("keyPressed");
	}
	public void keyReleased(KeyEvent e) {
		System.out.println("keyReleased");
	}
	public void keyTyped(KeyEvent e) {
		System.out.println("keyTyped");
	}
	/**
	 * Adds each module's string form as a combo entry in the vector's order; with no modules the
	 * combo stays empty.
	 */
	private void loadModCombo() {
		Modules_db modules = storage.getModules();
		Enumeration mod = modules.getItem_vector().elements();
		if (mod.hasMoreElements() != false) {
			while (mod.hasMoreElements()) {
				String line = mod.nextElement().toString();
				ModSelectCombo.addItem(line);
			}
		} else
			return;
	}
	/**
	 * Starts the application.
	 * 
	 * @param args an array of command-line arguments
	 */
	public static void main(java.lang.String[] args) {
		// Runs the applet outside a browser inside an AWT Frame; closing the frame exits the JVM.
		try {
			// Create Frame
			java.awt.Frame frame = new java.awt.Frame();
			// Instantiate bean
			java.lang.Class cls = java.lang.Class.forName("PMembedable");
			java.lang.ClassLoader loader = cls.getClassLoader();
			// Beans.instantiate creates the bean by class name through the class's own loader.
			PMembedable applet = (PMembedable) java.beans.Beans.instantiate(loader, "PMembedable");
			frame.add("Center", applet);
			// The frame takes the applet's size as it stands at this point.
			frame.setSize(applet.getSize());
			// Add windowListener for exit
			frame.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				};
			});
			frame.setVisible(true);
		}
		catch (java.lang.Throwable exception) {
			System.err.println("Exception occurred in main() of javax.swing.JApplet");
			exception.printStackTrace(System.out);
		}
	}
	/**
	 * Switches to Module Select, then loads the about HTML of each module whose toString() matches
	 * the combo entry under == into that tab's pane.
	 */
	public void modSelectCombo_ActionPerformed(ActionEvent actionEvent) {
		Modules_db modules = storage.getModules();
		// setSelectedIndex fires a change event, so the search button text is reset through
		// jTabbedPane1_StateChanged.
		if (JTabbedPane1.getSelectedIndex() != 0)
			JTabbedPane1.setSelectedIndex(0);
		Object selected = ModSelectCombo.getSelectedItem();
		Enumeration mod = modules.getItem_vector().elements();
		if (mod.hasMoreElements() != false) {
			while (mod.hasMoreElements()) {
				Modules_item theMod = (Modules_item) (mod.nextElement());
				if (selected.toString() == theMod.toString()) {
					// getAboutFile() supplies the HTML text itself; a later match in the loop
					// would replace an earlier one.
					StringReader sr = new StringReader(theMod.getAboutFile());
					try {
						JModSelectEditorPane2.read(sr, JModSelectEditorPane2.getDocument());
					} catch (java.io.IOException e) {
						context.showStatus("java.io.IOExecption e");
					}
				}
			}
		} else
			System.out.println("there be no elements here");
	}
	public void mouseClicked(MouseEvent e) {
		System.out.println("mouseClicked");
	}
	public void mouseDragged(MouseEvent e) {
		System.out.println("mouseDragged");
	}
	public void mouseEntered(MouseEvent e) {
		System.out.println("mouseEntered");
	}
	public void mouseExited(MouseEvent e) {
		System.out.println("mouseExited");
	}
	public void mouseMoved(MouseEvent e) {
		System.out.println("mouseMoved");
	}
	public void mousePressed(MouseEvent e) {
		System.out.println("mousePressed");
	}
	public void mouseReleased(MouseEvent e) {
		System.out.println("mouseReleased");
	}
	public void paint(Graphics g) {
		super.paint(g);
	}
	/**
	 * Example: from About Box (3) the tab moves to Glossary (1), so the glossary is searched; only
	 * when Keywords (2) is current does the else branch search keywords.
	 */
	public void searchButton_ActionPerformed(ActionEvent actionEvent) {
		// The key is read before any tab switch; an empty field goes to search as it is.
		String key = SearchText.getText();
		if (JTabbedPane1.getSelectedIndex() == 0) {
			// Glossary is found by its title, so this string must match the title inserted in
			// getJTabbedPane1.
			int tabIndex = JTabbedPane1.indexOfTab("Glossary");
			JTabbedPane1.setSelectedIndex(tabIndex);
		}
		if (JTabbedPane1.getSelectedIndex() == 3) {
			int tabIndex = JTabbedPane1.indexOfTab("Glossary");
			JTabbedPane1.setSelectedIndex(tabIndex);
		}
		if (JTabbedPane1.getSelectedIndex() == 1) {
			Glossary_db glossaryDB = storage.getGlossaryDB();
			try {
				Vector results = glossaryDB.search(key);
				StringReader sr = new StringReader(glossaryDB.makeResultHtmlString(results));
				try {
					JGlossaryEditorPane.read(sr, JGlossaryEditorPane.getDocument());
				} catch (java.io.IOException e) {
					System.out.println("java.io.IOExecption e");
				}
			} catch (Error e) {
				JGlossaryEditorPane.setText("No entries were found. Sorry.");
				System.out.println("there be no elements here");
			}
		}
		else {
			Keyword_db keywordDB = storage.getKeywordDB();
			try {
				Vector results = keywordDB.search(key);
				StringReader sr = new StringReader(keywordDB.makeResultHtmlString(results));
				try {
					JKeywordEditorPane2.read(sr, JKeywordEditorPane2.getDocument());
				} catch (java.io.IOException e) {
					System.out.println("java.io.IOExecption e");
				}
			} catch (Error e) {
				JKeywordEditorPane2.setText("No entries were found. Sorry.");
				System.out.println("there be no elements here");
			}
		}
	}
	/**
	 * Pressing Enter in the search field runs the same search as the button.
	 */
	public void searchText_ActionPerformed(ActionEvent actionEvent) {
		searchButton_ActionPerformed(actionEvent);
	}
	private void setContext(AppletContext newContext) {
		context = newContext;
	}

	public void showAllButton_ActionPerformed(ActionEvent actionEvent) {
		// Module Select and About Box are redirected to Glossary before the checks below, so one
		// click fills the glossary.
		if (JTabbedPane1.getSelectedIndex() == 0) {
			JTabbedPane1.setSelectedIndex(1);
		}
		if (JTabbedPane1.getSelectedIndex() == 3) {
			JTabbedPane1.setSelectedIndex(1);
		}
		if (JTabbedPane1.getSelectedIndex() == 1) {
			Glossary_db glossaryDB = storage.getGlossaryDB();
			// The status message depends on whether the glossary reports itself sorted;
			// makeSortedHtmlString builds the list in either case.
			if (glossaryDB.isSorted() == false)
				context.showStatus("Sorting and loading Glossary Entries");
			else
				context.showStatus("Loading Glossary Entries");
			try {
				String html = glossaryDB.makeSortedHtmlString();
				StringReader sr = new StringReader(html);
				try {
					JGlossaryEditorPane.read(sr, JGlossaryEditorPane.getDocument());
				} catch (java.io.IOException e) {
					context.showStatus("java.io.IOExecption e");
				}
			} catch (NullPointerException e) {
				context.showStatus("Failure to create html for display");
			}
		}

		// Tested after the redirects above, so this runs only when Keywords was current at the
		// click.
		if (JTabbedPane1.getSelectedIndex() == 2) {
			Keyword_db keywordDB = storage.getKeywordDB();
			if (keywordDB.isSorted() == false)
				context.showStatus("Sorting and loading Glossary Entries");
			else
				context.showStatus("Loading Glossary Entries");
			try {
				String html = keywordDB.makeSortedHtmlString();
				StringReader sr = new StringReader(html);
				try {
					JKeywordEditorPane2.read(sr, JKeywordEditorPane2.getDocument());
				} catch (java.io.IOException e) {
					context.showStatus("java.io.IOExecption e");
				}
			} catch (NullPointerException e) {
				context.showStatus("Failure to create html for display");
			}
		}
	}
	/**
	 * Shows glossary results for key, first switching to the Glossary tab unless index 1 is
	 * already selected; errors are handled as in the glossary branch of
	 * searchButton_ActionPerformed, but exceptions reach the caller since no connEtoC wrapper
	 * surrounds this method.
	 */
	public void tellWord(String key) {
		Glossary_db glossaryDB = storage.getGlossaryDB();
		if (JTabbedPane1.getSelectedIndex() != 1) {
			int tabIndex = JTabbedPane1.indexOfTab("Glossary");
			JTabbedPane1.setSelectedIndex(tabIndex);
		}
		try {
			Vector results = glossaryDB.search(key);
			StringReader sr = new StringReader(glossaryDB.makeResultHtmlString(results));
			try {
				JGlossaryEditorPane.read(sr, JGlossaryEditorPane.getDocument());
			} catch (java.io.IOException e) {
				System.out.println("java.io.IOExecption e");
			}
		} catch (Error e) {
			JGlossaryEditorPane.setText("No entries were found. Sorry.");
			System.out.println("there be no elements here");
		}
	}
}
