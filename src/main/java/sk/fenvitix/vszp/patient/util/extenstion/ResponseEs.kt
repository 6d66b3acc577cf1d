package sk.fenvitix.vszp.patient.util.extenstion

import com.telleza.ce.integrationapi.model.ElectronicServiceModel
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseEs

/**
 * Fields are copied one to one; only typCode is converted, through EServiceType's index operator.
 */
fun ResponseEs.toModel(): ElectronicServiceModel {
    return ElectronicServiceModel(
        vztahKVsZPId = vztahKVsZPId,
        meno = meno,
        priezvisko = priezvisko,
        nickname = nickname,
        priznakVlastnikKonta = priznakVlastnikKonta,
        rc = rc,
        typCode = ElectronicServiceModel.EServiceType[typCode],
    )
}
