/**
 * Estimates power from reference curves held in a CourbesRef instance. Without a variator, the
 * Ventilateur and type flags pick one of four curves at debit, and the curve value is scaled by pn
 * / rend * intensite / intensiteNom. With a variator, the result is also divided by
 * CourbesRef.rendVar and multiplied by RendMoteur(debit). For a pump with type false, hauteurMano
 * must be exactly 0.0, 0.5 or 0.85; any other value leaves the curve value at 0, giving 0.
 * Reactive power is P * sqrt(1 - cos²) / cos, so with cos 0.8 and P 10 the result is 7.5.
 */
public class Resultat {

	public CourbesRef ref = new CourbesRef();
	
	public Resultat() {

	}
	
	public double PuissanceActSansVar (double pn,double rend,double intensite, double intensiteNom, int debit, boolean Ventilateur, boolean type){
			
		double res=0.0;
		double resRef =0.0;
		
		if (Ventilateur) {
			if (type) {
				resRef = ref.VentilAmont(debit);
			} else {
				resRef = ref.VentilAval(debit);
			}
		} else {
			if (type) {
				resRef = ref.PompeRecircul(debit);
			} else {
				resRef = ref.PompeVanne(debit);
			}
		}
		
		res = pn * (1.0/rend) * (intensite/intensiteNom) * resRef ;		

		return res;
	}

	public double PuissanceActAvecVar (double pn,double rend,double intensite, double intensiteNom, int debit, boolean Ventilateur, boolean type, double hauteurMano){
	
		double res=0.0;
		double resRef =0.0;
		
		if (Ventilateur){
			resRef = ref.AvecVar(debit);
		}else{
			if (type)
				resRef = ref.AvecVar(debit);
			else{
				if (hauteurMano == 0.0)
					resRef = ref.Hmanonull(debit);
				if (hauteurMano == 0.5) 
					resRef = ref.Hmano05(debit);
				if (hauteurMano == 0.85)
					resRef = ref.Hmano085(debit);
			}
		}
		
		res = pn * (1.0/rend)* (intensite/intensiteNom)* resRef * (1.0/CourbesRef.rendVar) * ref.RendMoteur(debit);
		
		return res;
	}
	
	public double PuissanceReactSansVar (double PuissanceAct, double cos){
		double sin = Math.sqrt(1.0 - (cos*cos));
		
		double res = PuissanceAct * (sin/cos);
		
		return res;
	}
	
}
