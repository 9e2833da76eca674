package fme;

import java.awt.Dimension;

import javax.swing.JComboBox;

/**
 * JComboBox whose open list may be wider than the box (setPopupWidth). The list takes the
 * width of getSize(), which outside the box's layout gives at least popupWidth and the widest text.
 */
public class SteppedComboBox extends JComboBox {
	private static final long serialVersionUID = 1L;
	private int popupWidth = 0;
	private boolean layingOut = false;

	public SteppedComboBox() {
		super();
	}

	public void setPopupWidth(int w) {
		popupWidth = w;
	}

	public void doLayout() {
		layingOut = true;
		super.doLayout();
		layingOut = false;
	}

	public Dimension getSize() {
		Dimension d = super.getSize();
		if (!layingOut)
			d.width = Math.max(d.width, Math.max(popupWidth, getPreferredSize().width));
		return d;
	}
}
