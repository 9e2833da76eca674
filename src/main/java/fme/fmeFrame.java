package fme;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.border.Border;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * The main window: the pages listed on the left, the chosen one shown whole on the right in a
 * scroll pane, and the menu of commands.
 */
public class fmeFrame extends JFrame {

	private static final long serialVersionUID = 1L;

	static Font letra = new Font("Dialog", Font.PLAIN, 11);
	static Font letra_titulo = new Font("Dialog", Font.BOLD, 12);
	static Border bordo_gravado = BorderFactory.createEtchedBorder();

	/**
	 * A registered page and the name its callers use.
	 */
	static class CPagina {
		String nome;
		public DefaultFrame frame;

		CPagina(String nome, DefaultFrame frame) {
			this.nome = nome;
			this.frame = frame;
		}
	}

	/**
	 * The page registry. Pages are kept in Load in the order they are added, which is the order
	 * of the window's list.
	 */
	static class CPaginas {
		String atual = null;

		void add(String nome, DefaultFrame f) {
			Load.add(new CPagina(nome, f));
			lista.addElement(getCaption(nome));
		}

		DefaultFrame getPage(String nome) {
			for (CPagina p : Load)
				if (p.nome.equals(nome))
					return p.frame;
			return null;
		}

		String getCaption() {
			return getCaption(atual);
		}

		/**
		 * The page title without its indent, e.g. "Tipologia da Operação"; "" for no page.
		 */
		String getCaption(String nome) {
			DefaultFrame f = getPage(nome);
			return f == null ? "" : f.get_text().replace('\u00a0', ' ').trim();
		}
	}

	static Vector<CPagina> Load = new Vector<CPagina>();
	static CPaginas Paginas = new CPaginas();
	private static DefaultListModel<String> lista = new DefaultListModel<String>();

	private JPanel jContentPane = null;
	private JList<String> jList_Paginas = null;
	private JScrollPane jScrollPane_Lista = null;
	private JScrollPane jScrollPane_Pagina = null;
	private JPanel jPanel_Pagina = null;
	private JMenuBar jMenuBar_fme = null;
	private JFileChooser jFileChooser = null;

	/**
	 * Starts an empty registry: the pages are added after the window exists.
	 */
	public fmeFrame() {
		super();
		Load.clear();
		lista.clear();
		Paginas.atual = null;
		initialize();
	}

	private void initialize() {
		this.setTitle("Formulário de Candidatura");
		this.setSize(1020, 750);
		this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		this.setJMenuBar(getJMenuBar_fme());
		this.setContentPane(getJContentPane());
		this.setLocationRelativeTo(null);
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(new BorderLayout());
			jContentPane.add(getJScrollPane_Lista(), BorderLayout.WEST);
			jContentPane.add(getJScrollPane_Pagina(), BorderLayout.CENTER);
		}
		return jContentPane;
	}

	private JScrollPane getJScrollPane_Lista() {
		if (jScrollPane_Lista == null) {
			jScrollPane_Lista = new JScrollPane(getJList_Paginas());
			jScrollPane_Lista.setPreferredSize(new Dimension(290, 0));
		}
		return jScrollPane_Lista;
	}

	JList<String> getJList_Paginas() {
		if (jList_Paginas == null) {
			jList_Paginas = new JList<String>(lista);
			jList_Paginas.setFont(letra);
			jList_Paginas.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jList_Paginas.addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent e) {
					if (!e.getValueIsAdjusting() && jList_Paginas.getSelectedIndex() >= 0)
						mostrar(jList_Paginas.getSelectedIndex());
				}
			});
		}
		return jList_Paginas;
	}

	private JScrollPane getJScrollPane_Pagina() {
		if (jScrollPane_Pagina == null) {
			jScrollPane_Pagina = new JScrollPane(getJPanel_Pagina());
			jScrollPane_Pagina.getVerticalScrollBar().setUnitIncrement(16);
			jScrollPane_Pagina.getHorizontalScrollBar().setUnitIncrement(16);
		}
		return jScrollPane_Pagina;
	}

	/**
	 * Holds the page shown. The page keeps the size it gives itself (Frame_sitActual makes
	 * itself 2356 px high), and this panel asks for that size, so the scroll pane scrolls over
	 * all of it.
	 */
	private JPanel getJPanel_Pagina() {
		if (jPanel_Pagina == null) {
			jPanel_Pagina = new JPanel() {
				private static final long serialVersionUID = 1L;

				public Dimension getPreferredSize() {
					return getComponentCount() == 0 ? new Dimension() : getComponent(0).getSize();
				}
			};
			jPanel_Pagina.setLayout(null);
		}
		return jPanel_Pagina;
	}

	private JMenuBar getJMenuBar_fme() {
		if (jMenuBar_fme == null) {
			JMenu ficheiro = new JMenu("Ficheiro");
			ficheiro.setFont(letra);
			ficheiro.add(getJMenuItem("Abrir"));
			ficheiro.add(getJMenuItem("Gravar"));
			ficheiro.add(getJMenuItem("Imprimir"));
			ficheiro.addSeparator();
			ficheiro.add(getJMenuItem("Sair"));
			JMenu formulario = new JMenu("Formulário");
			formulario.setFont(letra);
			formulario.add(getJMenuItem("Validar"));
			formulario.add(getJMenuItem("Limpar página"));
			jMenuBar_fme = new JMenuBar();
			jMenuBar_fme.add(ficheiro);
			jMenuBar_fme.add(formulario);
		}
		return jMenuBar_fme;
	}

	private JMenuItem getJMenuItem(final String comando) {
		JMenuItem item = new JMenuItem(comando);
		item.setFont(letra);
		item.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				comando(comando);
			}
		});
		return item;
	}

	private JFileChooser getJFileChooser() {
		if (jFileChooser == null) {
			jFileChooser = new JFileChooser();
			jFileChooser.setFileFilter(new FileNameExtensionFilter("Ficheiros XML", "xml"));
		}
		return jFileChooser;
	}

	/**
	 * Runs a menu command by its text: Abrir, Gravar, Validar, Imprimir, Limpar página, Sair.
	 */
	void comando(String c) {
		Pagina_Base pg = (Pagina_Base) Paginas.getPage(Paginas.atual);
		if (c.equals("Abrir") && getJFileChooser().showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
			try {
				CHXml.abrir(getJFileChooser().getSelectedFile());
			} catch (Exception e) {
				JOptionPane.showMessageDialog(this, e.getMessage(), "Abrir", JOptionPane.ERROR_MESSAGE);
			}
			// Pages may have resized themselves to the data read.
			mostrar(getJList_Paginas().getSelectedIndex());
		}
		if (c.equals("Gravar") && getJFileChooser().showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
			try {
				CHXml.gravar(getJFileChooser().getSelectedFile());
			} catch (Exception e) {
				JOptionPane.showMessageDialog(this, e.getMessage(), "Gravar", JOptionPane.ERROR_MESSAGE);
			}
		}
		if (c.equals("Validar")) {
			String s = validar();
			if (s.length() == 0) {
				JOptionPane.showMessageDialog(this, "O formulário não tem erros.", "Validar", JOptionPane.INFORMATION_MESSAGE);
			} else {
				JTextArea t = new JTextArea(s);
				t.setFont(letra);
				t.setEditable(false);
				t.setCaretPosition(0);
				JScrollPane sp = new JScrollPane(t);
				sp.setPreferredSize(new Dimension(680, 440));
				JOptionPane.showMessageDialog(this, sp, "Validar", JOptionPane.WARNING_MESSAGE);
			}
		}
		if (c.equals("Imprimir"))
			pg.print_page();
		if (c.equals("Limpar página")) {
			pg.clear_page();
			repaint();
		}
		// Closes as the window's close box does (the program ends).
		if (c.equals("Sair"))
			dispatchEvent(new WindowEvent(this, WindowEvent.WINDOW_CLOSING));
	}

	/**
	 * validar_pg of every page in list order: each page's findings under its caption, then its
	 * blocks' titles, "Erro: " or "Aviso: " before each message. "" when there is none.
	 */
	static String validar() {
		StringBuilder sb = new StringBuilder();
		for (CPagina p : Load)
			((Pagina_Base) p.frame).validar_pg().texto(sb, "");
		return sb.toString();
	}

	/**
	 * Shows the page registered under nome, as choosing it in the list does.
	 */
	void mostrar(String nome) {
		for (int i = 0; i < Load.size(); i++)
			if (Load.elementAt(i).nome.equals(nome))
				getJList_Paginas().setSelectedIndex(i);
	}

	private void mostrar(int i) {
		CPagina p = Load.elementAt(i);
		Paginas.atual = p.nome;
		p.frame.setLocation(0, 0);
		p.frame.setVisible(true);
		getJPanel_Pagina().removeAll();
		getJPanel_Pagina().add(p.frame);
		getJScrollPane_Pagina().revalidate();
		getJScrollPane_Pagina().getViewport().setViewPosition(new Point(0, 0));
		getJScrollPane_Pagina().repaint();
	}
}
