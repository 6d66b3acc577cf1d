package sk.fenvitix.vszp.patient.util.extenstion

import com.telleza.ce.integrationapi.model.ElectronicServiceModel
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseEs

/**
 * Fields are copied one to one; only typCode is converted, through EServiceType.get.
 */
fun ResponseEs.toModel(): ElectronicServiceModel {
    return ElectronicServiceModel(
        vszpId = vztahKVsZPId,
        firstName = meno,
        lastName = priezvisko,
        nickName = nickname,
        isUserOwner = priznakVlastnikKonta,
        birthNumber = rc,
        eServiceType = ElectronicServiceModel.EServiceType.get(typCode),
    )
}
