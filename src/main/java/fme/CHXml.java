/*
 * Saves every started record block (CBRegisto) and table block (CBTabela) of CBData to an XML file
 * and loads such a file back into them. gravar builds a DOM tree, with the root attributes taken
 * from CBData, one element per block made through valor, and writes it with a Transformer. abrir
 * parses the file and checks its root, then empties every started block while CBData.reading_xml
 * is true. It replays each stored value through the block's setter and on_update, and finally
 * calls after_open on every record block.
 */
package fme;

import java.io.File;
import java.util.HashMap;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Gravar and Abrir the form in an XML file:
 * <pre>
 * &lt;fme exportado="" aviso="..." componente="..."&gt;
 *   &lt;registo tag="Promotor"&gt;&lt;campo tag="distrito" desc="Lisboa"&gt;11&lt;/campo&gt;...&lt;/registo&gt;
 *   &lt;tabela tag="QInv"&gt;&lt;linha n="0"&gt;&lt;celula col="montante"&gt;100&lt;/celula&gt;...&lt;/linha&gt;&lt;/tabela&gt;
 * &lt;/fme&gt;
 * </pre>
 * Blocks are written in CBData's order; the k-th registo (or tabela) of a tag goes back to the
 * k-th started block of that tag, since some blocks share a tag (e.g. "sitActual").
 */
class CHXml {

	static final String RAIZ = "fme";

	static void gravar(File f) throws Exception {
		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		Element raiz = doc.createElement(RAIZ);
		raiz.setAttribute("exportado", CBData.exportado);
		raiz.setAttribute("aviso", CBData.aviso);
		raiz.setAttribute("componente", CBData.componente);
		doc.appendChild(raiz);

		for (CBRegisto reg : CBData.Registos) {
			if (!reg.started) continue;
			// extract is called before Campos is read, so each c.v written is whatever extract
			// leaves there at the moment of saving.
			reg.extract();
			Element r = doc.createElement("registo");
			r.setAttribute("tag", reg.tag);
			// Every field is written, even an empty one, unlike table cells, which are skipped
			// when empty.
			for (CHCampo c : reg.Campos)
				r.appendChild(valor(doc, "campo", "tag", c.tag, c.v, reg.on_xml(c.tag)));
			raiz.appendChild(r);
		}

		for (CBTabela tab : CBData.Tabelas) {
			if (!tab.started) continue;
			// Ends any cell edit first, so a value still being typed reaches tab.dados before
			// getColValue reads it.
			tab.handler.stop_editing();
			Element t = doc.createElement("tabela");
			t.setAttribute("tag", tab.tag);
			for (int i = 0; i < tab.dados.size(); i++) {
				Element l = doc.createElement("linha");
				l.setAttribute("n", Integer.toString(i));
				for (CHTabColModel col : tab.cols) {
					String v = tab.getColValue(col.col_tag, i);
					// Empty cells are left out and a row with no cell left is dropped, but n keeps
					// the row's index: with rows 0 and 2 filled and row 1 empty, the file holds
					// n="0" and n="2", and abrir pads row 1 back with linha_vazia.
					if (v.length() > 0)
						l.appendChild(valor(doc, "celula", "col", col.col_tag, v, tab.on_xml(col.col_tag, i, v)));
				}
				if (l.hasChildNodes()) t.appendChild(l);
			}
			// A table with no written row is left out unless force_xml is set; then an empty
			// tabela element is kept.
			if (t.hasChildNodes() || tab.force_xml) raiz.appendChild(t);
		}

		Transformer tr = TransformerFactory.newInstance().newTransformer();
		tr.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
		tr.setOutputProperty(OutputKeys.INDENT, "yes");
		tr.transform(new DOMSource(doc), new StreamResult(f));
	}

	private static Element valor(Document doc, String nome, String atr, String tag, String v, String desc) {
		Element e = doc.createElement(nome);
		e.setAttribute(atr, tag);
		// desc is added only when on_xml gives a non-empty text; abrir reads the element text and
		// never desc.
		if (desc != null && desc.length() > 0) e.setAttribute("desc", desc);
		e.setTextContent(v);
		return e;
	}

	static void abrir(File f) throws Exception {
		Document doc;
		try {
			DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
			db.setErrorHandler(new DefaultHandler());	// the error goes in the exception, not to stderr
			doc = db.parse(f);
		} catch (SAXException e) {
			throw new Exception("O ficheiro " + f.getName() + " não é um formulário válido.");
		}
		Element raiz = doc.getDocumentElement();
		if (!raiz.getTagName().equals(RAIZ))
			throw new Exception("O ficheiro " + f.getName() + " não é um formulário válido.");

		CBData.reading_xml = true;
		try {
			// Each block hears of the fields being emptied, as when the user deletes them (e.g. with
			// no district, the concelho list holds all again, and the concelho read is found in it).
			for (CBRegisto reg : CBData.Registos) if (reg.started) {
				Vector<String> cheios = new Vector<String>();
				for (CHCampo c : reg.Campos) if (c.v.length() > 0) cheios.add(c.tag);
				reg.clear();
				for (String t : cheios) reg.on_update(t);
			}
			for (CBTabela tab : CBData.Tabelas) if (tab.started) tab.clear();
			// exportado is taken at once, while aviso and componente are set only after
			// after_open, so an exception while restoring leaves those two with their old values.
			CBData.exportado = raiz.getAttribute("exportado");

			// Each value is restored as if the user typed it: value, widget and, if it changed, on_update.
			HashMap<String, Integer> vistos = new HashMap<String, Integer>();
			for (Node n = raiz.getFirstChild(); n != null; n = n.getNextSibling()) {
				if (!(n instanceof Element)) continue;
				Element b = (Element) n;
				String tag = b.getAttribute("tag");
				// k counts the earlier elements with the same element name and tag: the second
				// registo with tag "sitActual" gets k = 1 and so goes to the second started block
				// of that tag.
				String chave = b.getTagName() + ":" + tag;
				int k = vistos.containsKey(chave) ? vistos.get(chave) : 0;
				vistos.put(chave, k + 1);

				if (b.getTagName().equals("registo")) {
					CBRegisto reg = null;
					for (CBRegisto r : CBData.Registos)
						if (r.started && r.tag.equals(tag) && k-- == 0) { reg = r; break; }
					if (reg == null) continue;
					for (Node c = b.getFirstChild(); c != null; c = c.getNextSibling()) {
						if (!(c instanceof Element)) continue;
						String ct = ((Element) c).getAttribute("tag");
						CHCampo campo = reg.getByName(ct);
						// Unknown field tags are skipped, and so are values equal to the current
						// one, so on_update runs only for a real change.
						if (campo == null || campo.v.equals(c.getTextContent())) continue;
						campo.setStringValue(c.getTextContent());
						reg.on_update(ct);
					}
				}
				else if (b.getTagName().equals("tabela")) {
					CBTabela tab = null;
					for (CBTabela t : CBData.Tabelas)
						if (t.started && t.tag.equals(tag) && k-- == 0) { tab = t; break; }
					if (tab == null) continue;
					for (Node l = b.getFirstChild(); l != null; l = l.getNextSibling()) {
						if (!(l instanceof Element)) continue;
						// A missing or non-numeric n throws NumberFormatException out of abrir,
						// after finally has reset reading_xml.
						int row = Integer.parseInt(((Element) l).getAttribute("n"));
						// Rows are created up to the index read: n="2" on an empty table adds rows
						// 0, 1 and 2.
						while (tab.dados.size() <= row)
							tab.dados.add(tab.linha_vazia());
						for (Node c = l.getFirstChild(); c != null; c = c.getNextSibling()) {
							if (!(c instanceof Element)) continue;
							String col = ((Element) c).getAttribute("col");
							String v = c.getTextContent();
							String x = tab.getColValue(col, row);
							if (v.equals(x)) continue;
							tab.setColValue(col, row, v);
							tab.on_update(col, row, v, x);
						}
					}
					// The model is told once, after all rows, so the JTable picks up the added
					// rows.
					tab.handler.fireTableDataChanged();
				}
			}
		} finally {
			CBData.reading_xml = false;
		}

		// after_open runs on every record block, started or not, once reading_xml is false again.
		for (CBRegisto reg : CBData.Registos) reg.after_open();
		CBData.aviso = raiz.getAttribute("aviso");
		CBData.componente = raiz.getAttribute("componente");
	}
}
