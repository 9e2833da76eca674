package fme;

import java.awt.Dimension;

import javax.swing.JComboBox;

/**
 * JComboBox cuja lista aberta pode ser mais larga do que a caixa (setPopupWidth). A lista toma a
 * largura de getSize(), que fora do layout da caixa dá pelo menos popupWidth e o texto mais largo.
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
