/*
 * Gathers the data of one project: descriptive strings, electrical and price values kept as
 * Strings rather than numbers, three boolean options, three ints, a string array, a result array
 * and the chosen Produit. Every field except P is private and reached only through getter and
 * setter pairs that store and return values unchanged. Serializing a Projet also serializes its
 * Produit and both arrays, since all of them are serializable.
 */
import java.io.Serializable;

@SuppressWarnings("serial")
public class Projet implements Serializable {
	private  String Name ;
	private  String NomInstall;
	private  String RSociete;
	private  String RRespon;
	private  String DSociete;
	private  String DRespon;
	private  String Site;
	private  String Date;
	private  String Tension;
	private  String Puissance;
	private  String Courant;
	private  String Cos;
	private  String Rend;
	private  String Prix;
	private  String PrixVar;
	private  String Duree;
	private  String[] Fct;
	private double[] Result;
	private boolean Ventil;
	private boolean TypeVar;
	private boolean Type;
	/**
	 * num is reached as Index, through setIndex and getIndex.
	 */
	private int hmt, num, Intervalle;
	/**
	 * P has package access, so classes in the same package can read or replace it without going
	 * through setProduit.
	 */
	Produit P;
	
/**
 * The parameter order differs from the field order: hmt comes between type and typevar, and num
 * and intervalle sit far apart, so positional calls must follow this list exactly.
 */
public Projet(int num, String name, String nominstall, String rsociete, String rrespon, String dsociete,
			String drespon, String site, String date, boolean ventil, boolean type, int hmt, boolean typevar,
			String tension, String puissance, String courant, String cos, String rend, String prix, String prixvar,
			String[] fct, int intervalle, String duree, double[] result, Produit p) {
		this.num = num;
		this.Name = name;
		this.NomInstall = nominstall;
		this.RSociete = rsociete;
		this.RRespon = rrespon;
		this.DSociete = dsociete;
		this.DRespon = drespon;
		this.Site = site;
		this.Date = date;
		this.Ventil = ventil;
		this.Type = type;
		this.TypeVar = typevar;
		this.Tension = tension;
		this.Puissance = puissance;
		this.Courant = courant;
		this.Cos = cos;
		this.Rend = rend;
		this.Prix = prix;
		this.PrixVar = prixvar;
		// Both arrays are kept by reference, not copied, so any writes the caller later makes to
		// fct or result show up in this project.
		this.Fct = fct;
		this.hmt = hmt;
		this.Intervalle = intervalle;
		this.Duree = duree;
		this.Result = result;
		this.P =p;
	}

public void setProduit (Produit p){
	this.P = p;
}

public Produit getProduit (){
	return this.P;
}
	
public void setResultat (double[] resultat){
	this.Result = resultat;
}

/**
 * Returns the stored array itself, so writing into it changes this project's result without
 * calling setResultat.
 */
public double[] getResultat (){
	return this.Result;
}

public void setDuree (String duree){
	this.Duree = duree;
}

public String getDuree (){
	return this.Duree;
}
public void setIntervalle (int intervalle){
	this.Intervalle = intervalle;
}

public int getIntervalle (){
	return this.Intervalle;
}

public void setIndex (int num){
	this.num = num;
}

public int getIndex (){
	return this.num;
}

public void setName (String name){
	this.Name = name;
}

public String getName (){
	return this.Name;
}

public void setHmt (int hmt){
	this.hmt = hmt;
}

public int getHmt (){
	return this.hmt;
}

public void setNomInstall (String nominstall){
	this.NomInstall = nominstall;
}

/**
 * The getter is spelled getNominstall, with a lower-case i, unlike setNomInstall.
 */
public String getNominstall (){
	return this.NomInstall;
}

public void setRSociete (String rsociete){
	this.RSociete = rsociete;
}

public String getRSociete (){
	return this.RSociete;
}

public void setRRespon (String rrespon){
	this.RRespon = rrespon;
}

public String getRRespon (){
	return this.RRespon;
}

public void setDSociete (String dsociete){
	this.DSociete = dsociete;
}

public String getDSociete (){
	return this.DSociete;
}

public void setDRespon (String drespon){
	this.DRespon = drespon;
}

public String getDRespon (){
	return this.DRespon;
}

public void setSite (String site){
	this.Site = site;
}

public String getSite (){
	return this.Site;
}

public void setDate (String date){
	this.Date = date;
}

public String getDate (){
	return this.Date;
}

public void setVentil(boolean ventil){
	this.Ventil = ventil;
}

public boolean getVentil(){
	return this.Ventil;
}

public void setType(boolean type){
	this.Type = type;
}

public boolean getType(){
	return this.Type;
}

public void setTypeVar(boolean typevar){
	this.TypeVar = typevar;
}

public boolean getTypeVar(){
	return this.TypeVar;
}

public void setTension (String tension){
	this.Tension = tension;
}

public String getTension (){
	return this.Tension;
}

public void setPuissance (String puissance){
	this.Puissance = puissance;
}

public String getPuissance (){
	return this.Puissance;
}

public void setCourant (String courant){
	this.Courant = courant;
}

public String getCourant (){
	return this.Courant;
}
public void setCos (String cos){
	this.Cos = cos;
}

public String getCos (){
	return this.Cos;
}

public void setRend (String rend){
	this.Rend = rend;
}

public String getRend (){
	return this.Rend;
}
public void setPrix (String prix){
	this.Prix = prix;
}

public String getPrix (){
	return this.Prix;
}
public void setPrixVar (String prixvar){
	this.PrixVar = prixvar;
}

public String getPrixVar (){
	return this.PrixVar;
}
public void setFct (String[] fct){
	this.Fct = fct;
}

/**
 * Returns the stored array itself, in the same way as getResultat.
 */
public String[] getFct (){
	return this.Fct;
}

}
