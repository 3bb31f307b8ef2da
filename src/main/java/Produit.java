/*
 * Holds the values that describe one item: an int tension, seven doubles and four strings. Each
 * value is read and written through its own getter and setter, with no checks and no derived
 * values. All fields are primitives or Strings and the class implements Serializable, so a whole
 * instance can be written with Java object serialization, which a Projet holding one needs when it
 * is serialized.
 */
import java.io.Serializable;

@SuppressWarnings("serial")
public class Produit implements Serializable {

	private int Tension;
	private double Puissance;
	private double Intensite;
	/**
	 * Cosfi and Sinfi are stored separately; nothing here derives one from the other or checks
	 * that they agree.
	 */
	private double Cosfi;
	private double Sinfi;
	private double Rendement;
	private double Kva;
	private double IntensiteNom;
	private String Marque;
	private String Ref;
	private String PathImg;
	private String Type;
	
	/**
	 * The arguments are not in field order: intensiteNom is third and intensite is ninth, with
	 * type and kva between them, so a positional call that swaps the two intensity doubles still
	 * compiles.
	 */
	public Produit(int tension, double puissance, double intensiteNom, double cosfi, double sinfi, double rendement,
			String type, double kva, double intensite, String marque, String ref, String pathImg) {
		
		super();
		this.Tension = tension;
		this.Puissance = puissance;
		this.Intensite = intensite;
		this.Cosfi = cosfi;
		this.Sinfi = sinfi;
		this.Rendement = rendement;
		this.Type = type;
		this.Kva = kva;
		this.Marque = marque;
		this.Ref = ref;
		this.PathImg = pathImg;
		this.IntensiteNom = intensiteNom;
	}
	
	public void setTension (int tension){
		this.Tension = tension;
	}
	
	public int getTension (){
		return this.Tension;
	}
	
	public void setPuissance (double puissance){
		this.Puissance = puissance;
	}
	
	public double getPuissance (){
		return this.Puissance;
	}
	
	public void setIntensite (double intensite){
		this.Intensite = intensite;
	}
	
	public double getIntensite (){
		return this.Intensite;
	}
	
	public void setCosfi (double cosfi){
		this.Cosfi = cosfi;
	}
	
	public double getCosfi (){
		return this.Cosfi;
	}
	
	public void setSinfi (double sinfi){
		this.Sinfi = sinfi;
	}
	
	public double getSinfi () {
		return this.Sinfi;
	}
	
	public void setRendement (double rendement){
		this.Rendement = rendement;
	}
	
	public double getRendement (){
		return this.Rendement;
	}
	
	public void setType (String type){
		this.Type = type;
	}
	
	public String getType (){
		return this.Type;
	}
	
	/**
	 * The Kva field is exposed under the PuissanceApp name rather than its own.
	 */
	public void setPuissanceApp (double kva){
		this.Kva = kva;
	}
	
	public double getPuissanceApp (){
		return this.Kva;
	}
		
	public void setIntensiteNom (double IntensiteNom){
		this.IntensiteNom = IntensiteNom;
	}
	
	public double getIntensiteNom (){
		return this.IntensiteNom;
	}
	
	public void setMarque (String marque){
		this.Marque = marque;
	}
	
	public String getMarque (){
		return this.Marque;
	}
	
	public void setRef (String ref){
		this.Ref = ref;
	}
	
	public String getRef (){
		return this.Ref;
	}
	
	/**
	 * PathImg is exposed under the Img name.
	 */
	public void setImg (String pathImg){
		this.PathImg = pathImg;
	}
	
	public String getImg (){
		return this.PathImg;
	}
	
	
}
