package fme;

import java.util.Vector;

/**
 * The blocks of the form, created once every page exists (each binds to its page's widgets).
 */
class CBData {
	/** True while a file is read. */
	static boolean reading_xml = false;
	/** As read from the file. */
	static String exportado = "";
	static String aviso = "";
	static String componente = "";
	/** Numbered year columns of CMPC (quant_1..quant_9, val_1..val_9). */
	static int varInd = 9;

	/** Every block created, in creation order. */
	static Vector<CBRegisto> Registos = new Vector<CBRegisto>();
	static Vector<CBTabela> Tabelas = new Vector<CBTabela>();

	static CBRegisto_Promotor Promotor;
	static CBRegisto_DadosGerais DadosGerais;
	static CBRegisto_RegimeIva RegimeIva;
	static CBRegisto_AutoFin AutoFin;
	static CBRegisto_sitActual sitAct;
	static CBRegisto_Calend2 Calend2;
	static CBRegisto_escolhaOp escolhaOp;
	static CBRegisto_OpReab OpReab;
	static CBTabela_DadosGer DadosGer;
	static CBTabela_DadosGer2 DadosGer2;
	static CBTabela_ObjOp ObjOp;
	static CBTabela_ObjOp2 ObjOp2;
	static CBTabela_ObjOp3 ObjOp3;
	static CBRegisto_InterOper InterOper;
	static CBRegisto_InfOper InfOper;
	static CBRegisto_DecOper DecOper;
	static CBTabela_condicionantes condicionantes;
	static CBTabela_Emprego2 Emprego2;
	static CBTabela_ImpactoOper2 Impact2;
	static CBTabela_oper_obj oper_obj;
	static CBTabela_QInvAgr QInvAgr;
	static CBTabela_RelPeqAgroInd RelPeqAgrInd;
	static CBRegisto_BenefOper BenefOper;
	static CBRegisto_InfQInv InfQInv;
	static CBRegisto_informacoes informacoes;
	static CBTabela_financOper fOper;
	static CBRegisto_TotPlanoFinan TotFinanc;
	static CBTabela_planoFinanc planoFinanc;
	static CBRegisto_QInv QInvReg;
	static CBTabela_QInv QInv;
	static CBTabela_Infraestruturas Infra;
	static CBTabela_OCE OCE;
	static CBTabela_especies especies;
	static CBRegisto_ActAgricola ActAgricola;
	static CBRegisto_Rentab Rentab;
	static CBRegisto_RentabProj2 RentabProj2;
	static CBTabela_CMPC CMPC;
	static CBRegisto_RentabProj RentabProj;
	static CBRegisto_aprovHidro aH;
	static CBRegisto_obj_txt obj_txt;
	static CBRegisto_Grupo Grupo;
	/** No table of theirs exists; nothing that runs reaches them. */
	static CBTabela QCA, LocalInd;

	/**
	 * Creates the blocks page by page. QInv's updates reach RegimeIva, QInvReg and fOper, so
	 * those come first. Grupo comes last: its started tells that the form is up. Then init() of
	 * each field block (DadosGerais sets the candidature year, which reaches CMPC and aH).
	 */
	CBData() {
		Registos = new Vector<CBRegisto>();
		Tabelas = new Vector<CBTabela>();
		Promotor = reg(new CBRegisto_Promotor());
		DadosGerais = reg(new CBRegisto_DadosGerais());
		RegimeIva = reg(new CBRegisto_RegimeIva());
		AutoFin = reg(new CBRegisto_AutoFin());
		sitAct = reg(new CBRegisto_sitActual());
		Calend2 = reg(new CBRegisto_Calend2());
		escolhaOp = reg(new CBRegisto_escolhaOp());
		OpReab = reg(new CBRegisto_OpReab());
		DadosGer = tab(new CBTabela_DadosGer());
		DadosGer2 = tab(new CBTabela_DadosGer2());
		ObjOp = tab(new CBTabela_ObjOp());
		ObjOp2 = tab(new CBTabela_ObjOp2());
		ObjOp3 = tab(new CBTabela_ObjOp3());
		InterOper = reg(new CBRegisto_InterOper());
		InfOper = reg(new CBRegisto_InfOper());
		DecOper = reg(new CBRegisto_DecOper());
		condicionantes = tab(new CBTabela_condicionantes());
		Emprego2 = tab(new CBTabela_Emprego2());
		Impact2 = tab(new CBTabela_ImpactoOper2());
		oper_obj = tab(new CBTabela_oper_obj());
		QInvAgr = tab(new CBTabela_QInvAgr());
		RelPeqAgrInd = tab(new CBTabela_RelPeqAgroInd());
		BenefOper = reg(new CBRegisto_BenefOper());
		InfQInv = reg(new CBRegisto_InfQInv());
		informacoes = reg(new CBRegisto_informacoes());
		fOper = tab(new CBTabela_financOper());
		TotFinanc = reg(new CBRegisto_TotPlanoFinan());
		planoFinanc = tab(new CBTabela_planoFinanc());
		QInvReg = reg(new CBRegisto_QInv());
		QInv = tab(new CBTabela_QInv());
		Infra = tab(new CBTabela_Infraestruturas());
		OCE = tab(new CBTabela_OCE());
		especies = tab(new CBTabela_especies());
		ActAgricola = reg(new CBRegisto_ActAgricola());
		Rentab = reg(new CBRegisto_Rentab());
		RentabProj2 = reg(new CBRegisto_RentabProj2());
		CMPC = tab(new CBTabela_CMPC());
		RentabProj = reg(new CBRegisto_RentabProj());
		aH = reg(new CBRegisto_aprovHidro());
		obj_txt = reg(new CBRegisto_obj_txt());
		Grupo = reg(new CBRegisto_Grupo());
		for (CBRegisto r : Registos)
			r.init();
	}

	private static <T extends CBRegisto> T reg(T r) {
		Registos.add(r);
		return r;
	}

	private static <T extends CBTabela> T tab(T t) {
		Tabelas.add(t);
		return t;
	}

	/**
	 * The candidature year changed: CMPC's year columns become that year and the 9 after it
	 * (the last is the cruzeiro year); its rows are kept. An empty year gives the first year
	 * allowed.
	 */
	static void on_update_proj_agr() {
		int anoB = (int) _lib.to_double(DadosGerais.getByName("ano_cand").v);
		if (anoB == 0)
			anoB = CFLib.VLD_ANO_CAND.ano_inicial;
		CMPC.on_update_limites(anoB, anoB + varInd);
	}
}
