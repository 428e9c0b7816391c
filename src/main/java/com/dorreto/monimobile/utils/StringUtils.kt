/*
 * Builds display strings for customer records: a code with its partition, addresses, city/state
 * pairs and CPF numbers. The address formatters nest, and each one adds a part after ", " only
 * when both the text so far and the part are non-blank, so empty fields leave no stray separators.
 */
package com.dorreto.monimobile.utils

class StringUtils {
    companion object {
        fun formatCustomerCode(code: String, partition: String): String {
            // Partition "01" and an empty partition both give the bare code; any other value is
            // appended, so ("123", "02") gives "123 / 02".
            val formattedPartition = if (partition != "01")
                if (partition.isNotEmpty() || partition.count() > 0)
                    "$code / $partition" else code else
                code
            return formattedPartition
        }
        fun formatCustomer(code: String, partition: String, name: String): String {
            return formatCustomerCode(code, partition) + " - " + name
        }
        fun formatCustomerAddress(
            address: String,
            number: String,
            neighborhood: String
        ): String {
            var result: String
            result = address
            // The number is added only after a non-blank address and is dropped otherwise, while
            // the neighborhood then stands alone.
            if (number.isNotBlank() || number.count() > 0) {
                result = result + if (result.isNotBlank()) ", $number" else ""
            }
            if (neighborhood.isNotBlank() || neighborhood.count() > 0) {
                result = result + if (result.isNotBlank()) ", $neighborhood" else neighborhood
            }
            return result
        }
        fun formatString(value: String?): String {
            // Turns both null and the literal text "null" into an empty string; anything else,
            // even blank text, comes back unchanged.
            return value.takeIf { it != "null" } ?: ""
        }
        fun formatCustomerFullAddress(
            address: String,
            number: String,
            neighborhood: String,
            postalCode: String,
            regionCityDescription: String
        ): String {
            var result = formatCustomerAddress(
                address,
                number,
                neighborhood
            )
            if (postalCode.isNotBlank() && postalCode.count() > 0) {
                result = result + if (result.isNotBlank()) ", $postalCode" else postalCode
            }
            if (regionCityDescription.isNotBlank() && regionCityDescription.count() > 0) {
                result = result + if (result.isNotBlank()) ", $regionCityDescription" else regionCityDescription
            }
            return result
        }
        fun formatCustomerFullAddress(
            address: String,
            number: String,
            neighborhood: String,
            postalCode: String,
            regionDescription: String,
            city: String,
            federativeUnit: String
        ): String {
            // Adds a city/state pair after the five-part address, giving street, number,
            // neighborhood, postal code, region, city/state.
            var result = formatCustomerFullAddress(
                address,
                number,
                neighborhood,
                postalCode,
                regionDescription
            )
            val cityFederativeUnit = formatCityFederativeUnit(city, federativeUnit)
            if (cityFederativeUnit.isNotBlank() && cityFederativeUnit.count() > 0) {
                result = result + if (result.isNotBlank()) ", $cityFederativeUnit" else cityFederativeUnit
            }
            return result
        }
        fun formatCityFederativeUnit(city: String, federativeUnit: String): String {
            var cityFederativeUnit = city
            if (federativeUnit.isNotBlank() && federativeUnit.count() > 0) {
                // A blank city leaves only the state, so ("", "SP") gives "SP" and ("Campinas",
                // "SP") gives "Campinas/SP".
                cityFederativeUnit = cityFederativeUnit + if (cityFederativeUnit.isNotBlank()) "/$federativeUnit" else federativeUnit
            }
            return cityFederativeUnit
        }
        fun formatCPF(value: String?): String {
            if (value.isNullOrBlank()) return ""
            // Left-pads to 11 characters before slicing into 3.3.3-2 groups, so "1234567890"
            // becomes "012.345.678-90"; characters after the eleventh are not shown.
            val string = value.padStart(11, '0')
            return """${string.substring(0, 3)}.${string.substring(3, 6)}.${string.substring(6, 9)}-${string.substring(9, 11)}"""
        }
        fun instanceName(instance: Any): String {
            var fullName = instance.toString()
            if (fullName.isNotBlank()) {
                // Keeps the text after the last dot of toString(), so "a.b.Status" gives "Status";
                // text with no dot comes back whole.
                val lastParts = fullName.split(".")
                if (lastParts.isNotEmpty()) {
                    fullName = lastParts.last()
                }
            }
            return fullName
        }
    }
}
