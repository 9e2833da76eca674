package fme;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The form's code tables. Each is read from a file tabelas/Nome.txt (next to this
 * class): UTF-8 text, one line per record, columns separated by ';', column 0 the code and
 * column 1 the text. Concelhos and ConcelhosF1 (column 3: district code), like CaracJur and
 * CaracJurF1, read the same file: the F1 ones feed the combo boxes (and are filtered), the
 * others serve the descriptions.
 */
class CTabelas {

	static CTabela Cae2 = ler("Cae2");
	static CTabela Concelhos = ler("Concelhos");
	static CTabela ConcelhosF1 = ler("Concelhos");
	static CTabela Distritos = ler("Distritos");
	static CTabela CaracJur = ler("CaracJur");
	static CTabela CaracJurF1 = ler("CaracJur");
	static CTabela Beneficiario = ler("Beneficiario");
	static CTabela UniCMPC = ler("UniCMPC");
	static CTabela Investimento = ler("Investimento");
	static CTabela Declive = ler("Declive");
	static CTabela SubRoc = ler("SubRoc");
	static CTabela ElemsGross = ler("ElemsGross");
	static CTabela TipoVege = ler("TipoVege");
	static CTabela EstadoCaminho = ler("EstadoCaminho");
	static CTabela SimNao = ler("SimNao");
	static CTabela Despesas = ler("Despesas");
	static CTabela desc = ler("desc");
	static CTabela UniExp = ler("UniExp");
	static CTabela DespInd = ler("DespInd");
	static CTabela Regeneracao = ler("Regeneracao");
	static CTabela Especies = ler("Especies");
	static CTabela ObjProd = ler("ObjProd");
	static CTabela Freguesias = ler("Freguesias");
	static CTabela EstabInd = ler("EstabInd");

	private static CTabela ler(String nome) {
		CTabela t = new CTabela();
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(
					CTabelas.class.getResourceAsStream("tabelas/" + nome + ".txt"), "UTF-8"));
			String linha;
			while ((linha = in.readLine()) != null) {
				if (linha.length() > 0)
					t.data_table.add(linha.split(";", -1));
			}
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return t;
	}
}
